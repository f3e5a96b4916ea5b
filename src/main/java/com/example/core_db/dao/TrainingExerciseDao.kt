/*
 * Stores the exercises of each training, grouped by subunitId. Callers replace a training's
 * exercises with clearAndAdd and read them either as a Flow or as a one-off List.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.TrainingExerciseDb
import kotlinx.coroutines.flow.Flow

@Dao
interface TrainingExerciseDao {
    /**
     * Rows whose primary key already exists are skipped rather than updated.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun insert(list: List<TrainingExerciseDb>)

    /**
     * The parameter is the training's subunit id; it filters on subunitId.
     */
    @Transaction
    @Query("DELETE FROM trainingExercise WHERE subunitId = :subunitId")
    fun deleteByTraining(subunitId: String)

    /**
     * Deletes and inserts in one transaction, so a failed insert leaves the previous exercises of
     * this subunit in place.
     */
    @Transaction
    fun clearAndAdd(subunitId: String, list: List<TrainingExerciseDb>) {
        deleteByTraining(subunitId)
        insert(list)
    }

    @Query("DELETE FROM trainingExercise")
    fun deleteAll()

    /**
     * Observable version; getExercisesByTraining runs the same query once and returns a plain
     * List.
     */
    @Query("SELECT * FROM trainingExercise WHERE subunitId = :subunitId")
    fun getByTraining(subunitId: String) : Flow<List<TrainingExerciseDb>>

    @Query("SELECT * FROM trainingExercise WHERE subunitId = :subunitId")
    fun getExercisesByTraining(subunitId: String) : List<TrainingExerciseDb>
}
