/*
 * Room entity in the "subunitcompleted" table that records one subunit id within a lesson.
 */
package com.example.core_db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subunitcompleted")
data class SubunitCompletedDb(
    @PrimaryKey val id: String,
    val lessonId: String
)
