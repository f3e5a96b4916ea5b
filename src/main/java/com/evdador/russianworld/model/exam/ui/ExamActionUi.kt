/*
 * Holds an exam action's type, result and part strings, each defaulting to empty.
 */
package com.evdador.russianworld.model.exam.ui

data class ExamActionUi(
    val type: String = "",
    val result: String = "",
    val part: String = "",
) {
    override fun toString(): String {
        return "ExamActionUi(type=$type, result=$result, part=$part)"
    }
}
