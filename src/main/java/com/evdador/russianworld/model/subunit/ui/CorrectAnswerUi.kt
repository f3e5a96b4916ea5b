/*
 * Correct answer data with positions defaulting to -1 and empty text.
 */
package com.evdador.russianworld.model.subunit.ui

data class CorrectAnswerUi(
    val position: Int = -1,
    val text: String = "",
    val position1: Int = -1,
    val position2: Int = -1)
