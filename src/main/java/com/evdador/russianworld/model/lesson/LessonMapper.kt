/*
 * Converts a network lesson into its database row, and database rows into ElveFen, with the list
 * index always supplied by the caller.
 */
package com.evdador.russianworld.model.lesson

import com.example.core_db.model.LessonDb
import com.example.core_db.model.LessonWithSubunitsDb
import com.nortebex.core_network.model.lesson.Lesson

/**
 * themeId is left blank here, and progress and availability are not passed, so LessonDb's own
 * defaults apply.
 */
fun Lesson.toDb() = LessonDb(
    id = id,
    name = name,
    subtitle = subtitle,
    themeId = "",
    complexity = complexity,
    position = position
)

/**
 * The subtitle is dropped because ElveFen has no field for it.
 */
fun LessonDb.toUi(index: Int) = ElveFen(
    id = id,
    themeId = themeId,
    name = name,
    progress = progress,
    isAvailable = isAvailable,
    index = index,
    complexity = complexity,
    position = position
)

/**
 * Availability comes from the caller, not the row, and toInt drops any fraction of progress, so
 * 66.7 becomes 66.
 */
fun LessonWithSubunitsDb.toUi(index: Int, isAvailable: Boolean): ElveFen =
    ElveFen(
        id = lesson.id,
        themeId = lesson.themeId,
        name = lesson.name,
        progress = progress.toInt(),
        isAvailable = isAvailable,
        index = index,
        complexity = lesson.complexity,
        position = lesson.position
    )
