/*
 * Holds one exercise as a flat record whose fields cover several answer shapes: string answers,
 * integer answer indices, nested string lists of correct answers, paired word lists and variant
 * lists, alongside task, content, placeholders and a link from the subunit model.
 */
package com.nortebex.core_network.model.training

import com.nortebex.core_network.model.subunit.Content
import com.nortebex.core_network.model.subunit.CorrectAnswer
import com.nortebex.core_network.model.subunit.Link
import com.nortebex.core_network.model.subunit.Placeholder
import com.nortebex.core_network.model.subunit.Task

/**
 * Every field has a default, so any subset may be set; unset Int indices read -1 while position
 * reads 0.
 */
data class TrainingExercise(
    val exercise_type: String = "",
    val task: Task? = null,
    val content: List<Content> = listOf(),
    val correct_answers: List<CorrectAnswer> = listOf(),
    val correct_answers_strings: List<List<String>> = listOf(),
    val placeholders: List<Placeholder> = listOf(),
    val answers: List<String> = listOf(),
    val correct_answer: Int = -1,
    val correct_answer_index: Int = -1,
    val index: Int = -1,
    val variants: List<String> = listOf(),
    val words_a: List<String> = listOf(),
    val words_b: List<String> = listOf(),
    val variants2: List<String> = listOf(),
    val position: Int = 0,
    val link: Link? = null
)
