/*
 * Holds one exercise's display data, with defaults so each exercise type fills only the fields it
 * uses; it derives its first text item and can shift answer positions to allow for inserted text.
 */
package com.evdador.russianworld.model.subunit.ui

data class ExerciseUi(
    val id: Int,
    val subunitId: String,
    val exercise_type: String,
    val task: TaskUi? = null,
    val content: List<ContentUi> = emptyList(),
    val correct_answers: List<CorrectAnswerUi> = emptyList(),
    val correct_answers_strings: List<List<String>> = emptyList(),
    val placeholders: List<PlaceholderUi> = emptyList(),
    val answers: List<String> = emptyList(),
    val correct_answer: Int = -1,
    val correct_answer_index: Int = -1,
    val index: Int = -1,
    val variants: List<String> = emptyList(),
    val words_a: List<String> = emptyList(),
    val words_b: List<String> = emptyList(),
    val variants2: List<String> = emptyList(),
    val position: Int = 0,
    val link: LinkUi? = null
) {
    /**
     * Computed once from content at construction; null when no item has type "text".
     */
    val firstText: String? = content.find { it.type == "text" }?.text

    // Shifts each answer's position by the lengths of the preceding answers plus `added` per answer
    fun getUpdatedAnswers(added: Int) : List<CorrectAnswerUi> {
        val newCorrectAnswers = arrayListOf<CorrectAnswerUi>()
        var increasedLength = 0
        // With no answers the range 0..-1 is empty and an empty list is returned.
        for (i in 0..correct_answers.size - 1) {
            // Example with added 1: "ab" at 5 and "cde" at 12 become 5 and 15, since only earlier
            // answers count.
            val new = correct_answers[i].copy(position = correct_answers[i].position + increasedLength)
            increasedLength += correct_answers[i].text.length + added
            newCorrectAnswers.add(new)
        }
        return newCorrectAnswers
    }
}
