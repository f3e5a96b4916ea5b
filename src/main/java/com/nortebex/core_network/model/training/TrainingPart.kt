/*
 * Groups exercises under an id with a Double pass value and optional pass and fail ExamActions.
 */
package com.nortebex.core_network.model.training

import com.nortebex.core_network.model.exam.ExamAction

data class TrainingPart(
    val id: String = "",
    val pass: Double = 0.0,
    val exercises: List<TrainingExercise> = listOf(),
    val passAction: ExamAction? = null,
    val failAction: ExamAction? = null
)
