/*
 * A text paired with an integer position, as held in ExerciseUi.placeholders.
 */
package com.evdador.russianworld.model.subunit.ui

data class PlaceholderUi(
    val position: Int,
    val text: String
)
