/*
 * Room entity in the "subunit" table that links a subunit to its lesson and theme.
 */
package com.example.core_db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core_db.model.subtype.ContentDb

/**
 * Room needs a type converter to store the content list column.
 */
@Entity(tableName = "subunit")
data class SubunitDb(
    @PrimaryKey val id: String,
    val name : String = "",
    val lessonId: String,
    val themeId: String,
    val content: List<ContentDb>,
    val isComplete: Boolean = false,
    val complexity: Int,
    val position: Int = 0
)
