/*
 * Describes one exercise row in the exercize table, tied to its subunit by a foreign key. List and
 * nested fields are stored through the type converters registered on CoreDb.
 */
package com.example.core_db.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.example.core_db.model.subtype.ContentDb
import com.example.core_db.model.subtype.CorrectAnswerDb
import com.example.core_db.model.subtype.LinkDb
import com.example.core_db.model.subtype.PlaceholderDb

/**
 * ON DELETE CASCADE removes a subunit's exercises when the subunit row is deleted, and an
 * exercise's subunitId must name an existing subunit. The index on subunitId serves the subunitId
 * filters in ExerciseDao and the cascade lookup.
 */
@Entity(
    tableName = "exercize",
    foreignKeys = [
        ForeignKey(
            entity = SubunitDb::class,
            parentColumns = ["id"],
            childColumns = ["subunitId"],
            onDelete = ForeignKey.Companion.CASCADE
        )
    ],
    indices = [Index("subunitId")]
)
data class ExerciseDb(
    @PrimaryKey
    val id: Int,
    val subunitId: String,
    val exercise_type: String,
    val task: TaskDb? = null,
    val content: List<ContentDb> = emptyList(),
    val correct_answers: List<CorrectAnswerDb> = emptyList(),
    val correct_answers_strings: List<List<String>> = emptyList(),
    val placeholders: List<PlaceholderDb> = emptyList(),
    val answers: List<String> = emptyList(),
    val correct_answer: Int = -1,
    val correct_answer_index: Int = -1,
    val index: Int = -1,
    val variants: List<String> = emptyList(),
    val words_a: List<String> = emptyList(),
    val words_b: List<String> = emptyList(),
    val variants2: List<String> = emptyList(),
    val position: Int = 0,
    val link: LinkDb? = null
)
