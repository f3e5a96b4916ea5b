/*
 * Manages the lesson table, which is filtered by themeId, and replaces it either per theme or in
 * full.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.LessonDb
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonDao {
    @Query("SELECT * FROM lesson")
    fun getAllLessons(): Flow<List<LessonDb>>

    @Query("SELECT * FROM lesson WHERE themeId = :theme")
    fun getLessonsByTheme(theme: String): Flow<List<LessonDb>>

    @Query("DELETE FROM lesson WHERE themeId = :themeId")
    fun deleteByTheme(themeId: String)

    /**
     * Existing ids are left as they are. To overwrite a lesson, delete it first, as clearAndAdd
     * does.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun addLessons(list: List<LessonDb>)

    @Query("DELETE FROM lesson")
    fun deleteAll()

    /**
     * Empties every theme's lessons, not just one theme's, and then inserts the list in the same
     * transaction.
     */
    @Transaction
    fun clearAndAdd(list: List<LessonDb>){
        deleteAll()
        addLessons(list)
    }
}
