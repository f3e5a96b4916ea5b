/*
 * Holds an exam's begin string and its list of parts.
 */
package com.evdador.russianworld.model.exam.ui

data class ExamUi(
    val begin: String,
    val pars: List<PartUi>
) {
    override fun toString(): String {
        return "ExamUi(begin=$begin, pars=$pars)"
    }
}
