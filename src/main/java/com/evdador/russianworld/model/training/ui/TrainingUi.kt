/*
 * Display values for one training; name, availability and grade have defaults.
 */
package com.evdador.russianworld.model.training.ui

data class TrainingUi(
    val index: Int,
    val name: String = "",
    val isAvailable: Boolean = true,
    val grade: Double = 0.0,
    val subunitId: String,
    val typeFirstExercise: String
)
