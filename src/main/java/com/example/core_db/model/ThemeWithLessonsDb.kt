/*
 * Joins a theme row with its lessons through LessonDb.themeId and derives a completion percentage
 * from those lessons.
 */
package com.example.core_db.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Theme row joined with lessons whose themeId equals the theme id.
 */
data class ThemeWithLessonsDb(
    @Embedded val theme: ThemeDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "themeId",
        entity = LessonDb::class
    )
    val lessonWithSubunits: List<LessonWithSubunitsDb>
) {
    /**
     * Share of lessons whose progress is exactly 100, as a percentage: with 1 of 4 complete the
     * result is 25f, and with no lessons or none complete it is 0f.
     */
    val progress: Float get() =
        if (lessonWithSubunits.isNotEmpty() && lessonWithSubunits.filter { it.progress == 100f }
                .isNotEmpty()) {
            lessonWithSubunits.filter { it.progress == 100f }.size.toFloat() / lessonWithSubunits.size * 100f
        } else 0f
}
