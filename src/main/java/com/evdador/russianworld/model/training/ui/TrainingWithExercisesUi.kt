/*
 * Bundles a training with its exercise list.
 */
package com.evdador.russianworld.model.training.ui

import com.evdador.russianworld.model.subunit.ui.ExerciseUi

data class TrainingWithExercisesUi(
    val training: TrainingUi,
    val exercises: List<ExerciseUi>
) {
    /**
     * Returns null when index is at or past the list size; a negative index still throws.
     */
    fun typeByIndex(index: Int): String? {
        return if (exercises.size <= index) null else exercises[index].exercise_type
    }
}
