/*
 * Room table "training" holds one row per subunit, with a begin string, a grade and an
 * availability flag.
 */
package com.example.core_db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The subunit string is the primary key, and TrainingWithExercisesDb matches it against
 * TrainingExerciseDb.subunitId.
 */
@Entity(tableName = "training")
data class TrainingDb(
    @PrimaryKey
    val subunit: String = "",

    @ColumnInfo(name = "begin")
    val begin: String = "",

    @ColumnInfo(name = "grade")
    val grade: Double = 0.0,

    @ColumnInfo(name = "isAvailable")
    val isAvailable: Boolean = false
)
