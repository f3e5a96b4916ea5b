/*
 * Extension functions convert trainings and their exercises between network models, database rows
 * and UI models. Exercises from the network take their subunit id from the caller. Nested task,
 * content, answer, placeholder and link values go through the subunit toDb/toUi mappers, and the
 * other fields are copied by name.
 */
package com.evdador.russianworld.model.training

import com.evdador.russianworld.model.subunit.toDb
import com.evdador.russianworld.model.subunit.toUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.evdador.russianworld.model.training.ui.TrainingUi
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi
import com.example.core_db.model.TrainingDb
import com.example.core_db.model.TrainingExerciseDb
import com.example.core_db.model.TrainingWithExercisesDb
import com.nortebex.core_network.model.subunit.Exercise
import com.nortebex.core_network.model.training.Training
import com.nortebex.core_network.model.training.TrainingExercise

/**
 * Only subunitId comes from the UI model. begin is always the literal "begin", grade is 0.0 and
 * isAvailable is false, so the UI grade and availability are not kept.
 */
fun TrainingUi.toDb() = TrainingDb(
    subunit = subunitId,
    begin = "begin",
    grade = 0.0,
    isAvailable = false
)

/**
 * Builds an exercise row for the given subunit with id always 0. A null task or link stays null.
 */
fun Exercise.toTrainingDb(subunitId: String) = TrainingExerciseDb(
    id = 0,
    subunitId = subunitId,
    exercise_type = exercise_type,
    task = task?.toDb(),
    content = content.map { it.toDb() },
    correct_answers = correct_answers.map { it.toDb() },
    correct_answers_strings = correct_answers_strings,
    placeholders = placeholders.map { it.toDb() },
    answers = answers,
    correct_answer = correct_answer,
    correct_answer_index = correct_answer_index,
    index = index,
    variants = variants,
    words_a = words_a,
    words_b = words_b,
    variants2 = variants2,
    position = position,
    link = link?.toDb()
)

/**
 * TrainingDb does not hold index, name or first-exercise type, so the caller supplies them. type
 * becomes typeFirstExercise.
 */
fun TrainingDb.toUi(index: Int, name: String, type: String) = TrainingUi(
    index = index,
    name = name,
    isAvailable = isAvailable,
    grade = grade,
    subunitId = subunit,
    typeFirstExercise = type
)

/**
 * Grade and availability come from the caller, not from the network Training.
 */
fun Training.toDb(grade: Double, isAvailable: Boolean) = TrainingDb(
    subunit = subunit,
    begin = begin,
    grade = grade,
    isAvailable = isAvailable
)

fun TrainingExerciseDb.toUi() = ExerciseUi(
    id = id,
    subunitId = subunitId,
    exercise_type = exercise_type,
    task = task?.toUi(),
    content = content.map { it.toUi() },
    correct_answers = correct_answers.map { it.toUi() },
    correct_answers_strings = correct_answers_strings,
    placeholders = placeholders.map { it.toUi() },
    answers = answers,
    correct_answer = correct_answer,
    correct_answer_index = correct_answer_index,
    index = index,
    variants = variants,
    words_a = words_a,
    words_b = words_b,
    variants2 = variants2,
    position = position,
    link = link?.toUi()
)

/**
 * Does the same field-by-field copy as Exercise.toTrainingDb, starting from a TrainingExercise.
 */
fun TrainingExercise.toDb(subunitId: String) = TrainingExerciseDb(
    id = 0,
    subunitId = subunitId,
    exercise_type = exercise_type,
    task = task?.toDb(),
    content = content.map { it.toDb() },
    correct_answers = correct_answers.map { it.toDb() },
    correct_answers_strings = correct_answers_strings,
    placeholders = placeholders.map { it.toDb() },
    answers = answers,
    correct_answer = correct_answer,
    correct_answer_index = correct_answer_index,
    index = index,
    variants = variants,
    words_a = words_a,
    words_b = words_b,
    variants2 = variants2,
    position = position,
    link = link?.toDb()
)

/**
 * The nested training gets index -1 and an empty name and type, so this TrainingUi lacks those
 * values. The exercises keep their list order.
 */
fun TrainingWithExercisesDb.toUi() = TrainingWithExercisesUi(
    training = training.toUi(-1,"",""),
    exercises = exercises.map { it.toUi() }
)
