/*
 * Room loads a training row together with every exercise whose subunitId equals its subunit key.
 */
package com.example.core_db.model

import androidx.room.Embedded
import androidx.room.Relation

data class TrainingWithExercisesDb(
    @Embedded
    val training: TrainingDb,

    @Relation(
        parentColumn = "subunit",
        entityColumn = "subunitId"
    )
    val exercises: List<TrainingExerciseDb>
)
