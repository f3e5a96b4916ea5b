/*
 * Room query result that loads a subunit with every exercise whose subunitId equals the subunit's
 * id.
 */
package com.example.core_db.model

import androidx.room.Embedded
import androidx.room.Relation

data class SubunitWithExercisesDb(
    @Embedded
    val subunit: SubunitDb,
    @Relation(
        parentColumn = "id",
        entityColumn = "subunitId",
    )
    val exercises: List<ExerciseDb>
)
