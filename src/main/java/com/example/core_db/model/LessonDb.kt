/*
 * Room entity stored in the "lesson" table, keyed by id and tied to a theme through themeId.
 */
package com.example.core_db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored progress defaults to 25 and is separate from the progress that LessonWithSubunitsDb
 * computes.
 */
@Entity(tableName = "lesson")
data class LessonDb(
    @PrimaryKey val id: String,
    val name : String = "",
    val subtitle: String = "",
    val progress: Int = 25,
    val isAvailable: Boolean = true,
    val themeId: String,
    val complexity: Int,
    val position: Int = 0
)
