/*
 * Holds an answer's text and three positions, each defaulting to -1 when absent.
 */
package com.nortebex.core_network.model.subunit

data class CorrectAnswer(
    val position: Int = -1,
    val text: String = "",
    val position1: Int = -1,
    val position2: Int = -1
)
