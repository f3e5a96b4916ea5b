/*
 * Reads subunits paired with their completion data as SubunitWithCompleteDb, filtered by lesson or
 * by complexity, each as a Flow under a transaction.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.SubunitWithCompleteDb
import kotlinx.coroutines.flow.Flow

@Dao
interface SubunitWithCompleteDao {
    @Transaction
    @Query("SELECT * FROM subunit WHERE lessonId = :lessonId")
    fun getByLesson(lessonId: String): Flow<List<SubunitWithCompleteDb>>

    @Transaction
    @Query("SELECT * FROM subunit")
    fun getAll(): Flow<List<SubunitWithCompleteDb>>

    /**
     * Exact match: level 2 returns only subunits whose complexity is 2.
     */
    @Transaction
    @Query("SELECT * FROM subunit WHERE complexity = :level")
    fun getByLevel(level:  Int): Flow<List<SubunitWithCompleteDb>>

    /**
     * Inclusive upper bound: level 2 returns subunits of complexity 2 and of every lower value.
     */
    @Transaction
    @Query("SELECT * FROM subunit WHERE complexity <= :level")
    fun getAllToLevel(level:  Int): Flow<List<SubunitWithCompleteDb>>
}
