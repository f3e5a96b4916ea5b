/*
 * Loads one subunit together with its exercises as a Flow.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.SubunitWithExercisesDb
import kotlinx.coroutines.flow.Flow

@Dao
interface SubunitWithExercisesDao {
    /**
     * Emits null while no subunit has this id.
     */
    @Transaction
    @Query("SELECT * FROM subunit WHERE id = :id")
    fun getSubunitWithExercizes(id: String): Flow<SubunitWithExercisesDb?>
}
