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
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun insert(list: List<TrainingExerciseDb>)

    /**
     * The parameter holds a training id despite its name; it filters on trainingId.
     */
    @Transaction
    @Query("DELETE FROM training_exercise WHERE trainingId = :subunitId")
    fun deleteByTraining(subunitId: String)

    /**
     * Only the exercises of the given training are replaced, inside one transaction.
     */
    @Transaction
    fun clearAndAdd(subunitId: String, list: List<TrainingExerciseDb>) {
        deleteByTraining(subunitId)
        insert(list)
    }

    @Query("DELETE FROM training_exercise")
    fun deleteAll()

    @Query("SELECT * FROM training_exercise WHERE trainingId = :subunitId")
    fun getByTraining(subunitId: String) : Flow<List<TrainingExerciseDb>>

    /**
     * Blocking twin of getByTraining for callers that need one snapshot instead of updates.
     */
    @Query("SELECT * FROM training_exercise WHERE trainingId = :subunitId")
    fun getExercisesByTraining(subunitId: String) : List<TrainingExerciseDb>
}
