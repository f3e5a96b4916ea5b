/*
 * Manages training rows, keyed for lookup by their subunit column. It offers Flow and one-off
 * reads, grade and availability updates, and a full replace. The single-row methods all filter on
 * the subunit column, so each id argument is a subunit id.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.TrainingDb
import kotlinx.coroutines.flow.Flow

@Dao
interface TrainingDao {
    @Query("SELECT * FROM training")
    fun getAll() : Flow<List<TrainingDb>>

    /**
     * Same query as getAll, but it returns the current list once without observing later changes.
     */
    @Query("SELECT * FROM training")
    fun getAllTrainings() : List<TrainingDb>

    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun addAll(list: List<TrainingDb>)

    /**
     * Matches the subunit column, not an id column, so it returns the training that belongs to
     * that subunit.
     */
    @Query("SELECT * FROM training WHERE subunit = :id")
    fun getById(id: String) : Flow<TrainingDb>

    @Transaction
    @Query("SELECT EXISTS(SELECT 1 FROM training WHERE subunit = :id)")
    fun exists(id: String) : Boolean

    @Query("DELETE FROM training")
    fun deleteAll()

    @Transaction
    @Query("SELECT grade FROM training WHERE subunit = :id")
    fun getGradeById(id: String) : Double

    /**
     * An UPDATE that matches no row changes nothing and inserts nothing. The training must already
     * exist, for example through addAll, before its grade can be set.
     */
    @Transaction
    @Query("UPDATE training SET grade = :grade WHERE subunit = :id")
    fun setGradeById(id: String, grade: Double)

    /**
     * Like setGradeById, this only changes an existing row whose subunit column equals id.
     */
    @Transaction
    @Query("UPDATE training SET isAvailable = :isAvailable WHERE subunit = :id")
    fun setIsAvailableById(id: String, isAvailable: Boolean)

    /**
     * Replaces every training in one transaction. Because inserts use IGNORE, only the first row
     * in the list for a given key is kept.
     */
    @Transaction
    fun clearAndAdd(list: List<TrainingDb>){
        deleteAll()
        addAll(list)
    }
}
