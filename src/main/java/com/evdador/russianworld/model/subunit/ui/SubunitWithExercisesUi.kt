/*
 * Pairs a subunit with its exercises so an exercise type can be looked up by position.
 */
package com.evdador.russianworld.model.subunit.ui

data class SubunitWithExercisesUi(
    val subunit: SubunitUi,
    val exercises: List<ExerciseUi>
) {
    /**
     * Gives null when index is at or past the exercise count, e.g. index 3 of 3.
     */
    fun typeByIndex(index: Int): String? {
        return if (exercises.size > index) exercises[index].exercise_type else null
    }
}
