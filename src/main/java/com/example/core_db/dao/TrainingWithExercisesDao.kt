/*
 * Loads one training together with its exercises as a Flow.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.TrainingWithExercisesDb
import kotlinx.coroutines.flow.Flow

@Dao
interface TrainingWithExercisesDao {
    /**
     * Filters on the subunit column, so id is a subunit id. The Flow emits null while no training
     * matches.
     */
    @Transaction
    @Query("SELECT * FROM training WHERE subunit = :id")
    fun getTrainingWithExercises(id: String): Flow<TrainingWithExercisesDb?>
}
