/*
 * Manages the word table. Words are stored per lesson and read by lesson, by theme through a
 * lesson subquery, or by a text search over the en and ru columns.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.WordDb
import kotlinx.coroutines.flow.Flow

@Dao
interface WordDao {
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun insert(list: List<WordDb>)

    @Query("DELETE FROM word WHERE lessonId = :lessonId")
    fun deleteByLesson(lessonId: String)

    /**
     * Each value in lessonIds is compared with lesson.themeId. Passing ["t1"] returns the words of
     * every lesson whose themeId is t1. An empty list makes the IN test match nothing, so the Flow
     * emits an empty list.
     */
    @Query("""
SELECT * FROM word
WHERE lessonId IN (
    SELECT id FROM lesson WHERE themeId in (:lessonIds)
)
""")
    fun getAvailable(lessonIds: List<String>) : Flow<List<WordDb>>

    /**
     * Returns every word in the table, with no theme filter, once.
     */
    @Query("SELECT * FROM word")
    fun getAvailableRaw() : List<WordDb>

    /**
     * Keeps words from the selected themes whose en or ru text contains name. If name is "cat",
     * the pattern '%cat%' matches "Concatenate". SQLite's LIKE ignores case only for ASCII
     * letters, % and _ inside name act as wildcards, and an empty name matches every word in those
     * themes.
     */
    @Transaction
    @Query("""
SELECT * FROM word
WHERE lessonId IN (
    SELECT id FROM lesson WHERE themeId in (:lessonIds)
)
AND (
    en LIKE '%' || :name || '%'
    OR ru LIKE '%' || :name || '%'
)
""")
    fun getByName(name: String, lessonIds: List<String>) : Flow<List<WordDb>>

    @Query("SELECT * FROM word WHERE lessonId = :lessonId")
    fun getByLesson(lessonId: String) : Flow<List<WordDb>>

    @Query("SELECT * FROM word WHERE lessonId = :lessonId")
    fun getByLessonRaw(lessonId: String) : List<WordDb>

    /**
     * Replaces one lesson's words in a single transaction. Words of other lessons are not touched.
     */
    @Transaction
    fun clearAndAdd(lessonId: String, list: List<WordDb>){
        deleteByLesson(lessonId)
        insert(list)
    }
}
