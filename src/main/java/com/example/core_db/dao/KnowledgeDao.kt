/*
 * Keeps the knowledge table, which is read as a whole list or by id and rebuilt as a whole through
 * clearAndAdd.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.KnowledgeDb
import kotlinx.coroutines.flow.Flow

@Dao
interface KnowledgeDao {
    @Query("SELECT * FROM knowledge")
    fun getAll() : Flow<List<KnowledgeDb>>

    /**
     * The nullable type lets the Flow emit null while no row has this id.
     */
    @Query("SELECT * FROM knowledge WHERE id = :id")
    fun getById(id: String): Flow<KnowledgeDb?>

    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun addAll(list: List<KnowledgeDb>)

    @Query("DELETE FROM knowledge")
    fun deleteAll()

    /**
     * Clears the whole table before inserting, inside one transaction. After it runs, the table
     * holds exactly the new list, apart from duplicate ids within the list, which IGNORE drops.
     */
    @Transaction
    fun clearAndAdd(list: List<KnowledgeDb>){
        deleteAll()
        addAll(list)
    }
}
