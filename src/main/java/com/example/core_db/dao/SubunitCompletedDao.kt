/*
 * Records which subunits are completed. It answers single-id checks as a Boolean and gives the
 * full list as a Flow or as a one-off List.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.SubunitCompletedDb
import kotlinx.coroutines.flow.Flow

@Dao
interface SubunitCompletedDao {
    /**
     * REPLACE makes marking the same id again overwrite the stored row instead of being skipped or
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun addSubunitComplete(subunitComplete: SubunitCompletedDb)

    /**
     * SQLite's EXISTS yields 0 or 1, and Room maps that to false or true. The query never returns
     * a null result.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM subunitcompleted WHERE id = :id)")
    fun isSubunitComplete(id: String): Boolean

    @Query("SELECT * FROM subunitcompleted")
    fun getAllSubunitComplete(): Flow<List<SubunitCompletedDb>>

    /**
     * A one-off read without a Flow, for callers that need the current rows once.
     */
    @Transaction
    @Query("SELECT * FROM subunitcompleted")
    fun getAllSubunitCompleteRaw(): List<SubunitCompletedDb>
}
