/*
 * Converts subunit data between three layers as pure extension functions: network models become
 * database models through toDb, and database models become UI models through toUi. The database
 * step adds parent ids (subunitId, lessonId, themeId) that the network objects do not carry, so
 * callers must supply them. Nested objects are converted by calling each other's mappers, and the
 * author, work and book fields go through the toDB and toUi mappers from the knowledge package. No
 * state is shared between calls.
 */
package com.evdador.russianworld.model.subunit

import com.evdador.russianworld.model.knowledge.toDB
import com.evdador.russianworld.model.knowledge.toUi
import com.evdador.russianworld.model.subunit.ui.ContentUi
import com.evdador.russianworld.model.subunit.ui.CorrectAnswerUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.evdador.russianworld.model.subunit.ui.ImageUi
import com.evdador.russianworld.model.subunit.ui.LinkUi
import com.evdador.russianworld.model.subunit.ui.PlaceholderUi
import com.evdador.russianworld.model.subunit.ui.SubunitUi
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi
import com.evdador.russianworld.model.subunit.ui.TaskUi
import com.evdador.russianworld.model.subunit.ui.WordUi
import com.example.core_db.model.ExerciseDb
import com.example.core_db.model.SubunitDb
import com.example.core_db.model.SubunitWithCompleteDb
import com.example.core_db.model.SubunitWithExercisesDb
import com.example.core_db.model.TaskDb
import com.example.core_db.model.WordDb
import com.example.core_db.model.subtype.ContentDb
import com.example.core_db.model.subtype.CorrectAnswerDb
import com.example.core_db.model.subtype.ImageDb
import com.example.core_db.model.subtype.LinkDb
import com.example.core_db.model.subtype.PlaceholderDb
import com.nortebex.core_network.model.lesson.Word
import com.nortebex.core_network.model.subunit.Content
import com.nortebex.core_network.model.subunit.CorrectAnswer
import com.nortebex.core_network.model.subunit.Exercise
import com.nortebex.core_network.model.subunit.Image
import com.nortebex.core_network.model.subunit.Link
import com.nortebex.core_network.model.subunit.Placeholder
import com.nortebex.core_network.model.subunit.SubUnit
import com.nortebex.core_network.model.subunit.Task

// Конвертеры для SubUnit и связанных сущностей
fun Exercise.toDb(subunitId: String): ExerciseDb =
    ExerciseDb(
        0,
        subunitId,
        exercise_type,
        task?.toDb(),        // ← вложенное поле
        content.map { it.toDb() },
        correct_answers.map { it.toDb() },
        correct_answers_strings,
        placeholders.map { it.toDb() },
        answers,
        correct_answer,
        correct_answer_index,
        index,
        variants,
        words_a,
        words_b,
        variants2,
        position,
        link?.toDb()
    )

/**
 * Copies id and subunitId from the stored row, while Exercise.toDb fills the first ExerciseDb slot
 * with 0. Lists are mapped item by item, so an empty list stays empty, and a null task or link
 * stays null.
 */
fun ExerciseDb.toUi(): ExerciseUi =
    ExerciseUi(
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

// ——— Link ———
fun Link.toDb() = LinkDb(
    text,
    author?.let { it.toDB() },
    work?.let { it.toDB() }
)
/**
 * Author and work are each converted only when present; a null on the database side gives a null
 * in the UI.
 */
fun LinkDb.toUi() = LinkUi(
    text,
    author?.let { it.toUi() },
    work?.let { it.toUi() }
)

// ——— Image ———
fun Image.toDb() = ImageDb(caption, height, image_url, width)
/**
 * Image.toDb passes caption, height, image_url and width by position. Reordering the ImageDb
 * constructor would silently swap height and width here.
 */
fun ImageDb.toUi() = ImageUi(
    caption = caption,
    height = height,
    image_url = image_url,
    width = width
)

// ——— Word ———
fun Word.toDb(lessonId: String) = WordDb(id, lessonId, en, ru, isAvailable = false)
/**
 * WordUi has no isAvailable field, so the flag set on the database row is dropped at this
 * step.
 */
fun WordDb.toUi() = WordUi(
    en = en,
    id = id,
    lessonId = lessonId,
    ru = ru
)

// ——— CorrectAnswer ———
fun CorrectAnswer.toDb() = CorrectAnswerDb(
    position = position,
    text = text,
    position1 = position1,
    position2 = position2
)
/**
 * Copies position, text, position1 and position2 unchanged. Both CorrectAnswer.toDb and this
 * mapper use named arguments, so field order does not matter.
 */
fun CorrectAnswerDb.toUi() = CorrectAnswerUi(
    position = position,
    text = text,
    position1 = position1,
    position2 = position2
)

// ——— Content ———
fun Content.toDb() = ContentDb(
    type, caption, height, image_url, width,
    url, text,
    image?.toDb(),
    author?.toDB(),
    book?.toDB()
)
/**
 * Keeps both the flat image fields and the nested image, which goes through ImageDb.toUi.
 * Content.toDb fills ContentDb by position, so its parameter order must match the ten values
 * listed there.
 */
fun ContentDb.toUi() = ContentUi(
    type = type,
    caption = caption,
    height = height,
    image_url = image_url,
    width = width,
    url = url,
    text = text,
    image = image?.toUi(),
    author = author?.toUi(),
    book = book?.toUi()
)

// ——— Placeholder ———
fun Placeholder.toDb() = PlaceholderDb(position, text)
/**
 * Copies position and text unchanged.
 */
fun PlaceholderDb.toUi() = PlaceholderUi(
    position = position,
    text = text
)

// ——— Task ———
fun Task.toDb() = TaskDb(
    en = en,
    ru = ru
)
/**
 * Copies the en and ru texts unchanged.
 */
fun TaskDb.toUi() = TaskUi(
    en = en,
    ru = ru
)

// ——— SubUnit ———
fun SubUnit.toDb(lessonId: String, themeId: String): SubunitDb = SubunitDb(
        id = id,
        name = name,
        lessonId = lessonId,
        themeId = themeId,
        content = content.map { it.toDb() },
        complexity = complexity,
        position = position,
    )

/**
 * Index and availability come from the caller rather than the row. Progress is fixed at 0 because
 * a plain SubunitDb holds no progress; callers that need real progress use the
 * SubunitWithCompleteDb mapper.
 */
fun SubunitDb.toUi(index: Int, isAvailable: Boolean) = SubunitUi(
        id = id,
        name = name,
        content = content.map { it.toUi() },
        isAvailable = isAvailable,
        index = index,
        progress = 0,
        position = position,
        themeId = themeId,
        lessonId = lessonId
)

/**
 * Builds the same SubunitUi as SubunitDb.toUi, but takes progress from the joined completion data
 * instead of 0.
 */
fun SubunitWithCompleteDb.toUi(index: Int, isAvailable: Boolean) = SubunitUi(
    id = subunit.id,
    index = index,
    name = subunit.name,
    progress = progress,
    isAvailable = isAvailable,
    content = subunit.content.map { it.toUi() },
    position = subunit.position,
    themeId = subunit.themeId,
    lessonId = subunit.lessonId,
)
/**
 * Passes index -1 because a single subunit opened with its exercises has no place in a list.
 * Progress is therefore 0, and exercises keep the order in which the database returns them.
 */
fun SubunitWithExercisesDb.toUi(isAvailable: Boolean) = SubunitWithExercisesUi(
    subunit = subunit.toUi(index = -1, isAvailable = isAvailable),
    exercises = exercises.map { it.toUi() }
)
