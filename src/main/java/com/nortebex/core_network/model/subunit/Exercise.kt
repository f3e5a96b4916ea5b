/*
 * Holds one exercise as a flat record whose fields all have defaults, so it can be built from any
 * subset of values.
 */
package com.nortebex.core_network.model.subunit

/**
 * correct_answer, correct_answer_index and index default to -1, which keeps an unset value apart
 * from a real 0, while position defaults to 0.
 */
data class Exercise(
    val exercise_type: String = "",
    val task: Task? = null,
    val content: List<Content> = emptyList(),
    val correct_answers: List<CorrectAnswer> = emptyList(),
    val correct_answers_strings: List<List<String>> = emptyList(),
    val placeholders: List<Placeholder> = emptyList(),
    val answers: List<String> = emptyList(),
    val correct_answer: Int = -1,
    val correct_answer_index: Int = -1,
    val index: Int = -1,
    val variants: List<String> = emptyList(),
    val words_a: List<String> = emptyList(),
    val words_b: List<String> = emptyList(),
    val variants2: List<String> = emptyList(),
    val position: Int = 0,
    val link: Link? = null
)
