/*
 * Describes one exam part: its id, pass value, exercises, and optional actions for passing and
 * failing.
 */
package com.evdador.russianworld.model.exam.ui

import com.nortebex.core_network.model.subunit.Exercise

data class PartUi(
    val id: String,
    val pass: Double,
    val exercises:List<Exercise>,
    val passAction:ExamActionUi?,
    val failAction:ExamActionUi?
) {
    override fun toString(): String {
        return "PartUi(id=$id, pass=$pass, exercises=$exercises, passAction=$passAction, failAction=$failAction)"
    }
}
