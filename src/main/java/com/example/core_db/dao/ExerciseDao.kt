/*
 * Stores the exercises that belong to a subunit in the exercize table. Callers replace one
 * subunit's exercises with clearAndAdd and observe them as a Flow.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.ExerciseDb
import kotlinx.coroutines.flow.Flow

@Dao
interface ExerciseDao {
    /**
     * IGNORE skips any row whose id already exists, leaving the stored row unchanged. It does not
     * update it.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun insert(list: List<ExerciseDb>)

    @Query("DELETE FROM exercize WHERE subunitId = :subunitId")
    fun deleteBySubUnit(subunitId: String)

    /**
     * Both steps run in one transaction. Observers of getBySubunit never see the subunit empty
     * between the delete and the insert, and a failed insert rolls the delete back.
     */
    @Transaction
    fun clearAndAdd(subunitId: String, list: List<ExerciseDb>) {
        deleteBySubUnit(subunitId)
        insert(list)
    }

    @Query("DELETE FROM exercize")
    fun deleteAll()

    @Query("SELECT * FROM exercize WHERE subunitId = :subunitId")
    fun getBySubunit(subunitId: String) : Flow<List<ExerciseDb>>
}
