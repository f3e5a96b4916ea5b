/*
 * Manages the subunit table, the parent of ExerciseDb through a cascading foreign key. Subunits
 * are read by lesson, by id or by theme through a join with lesson, and single columns can be
 * fetched directly. clearAndAdd swaps out one lesson's subunits.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.SubunitDb
import kotlinx.coroutines.flow.Flow

@Dao
interface SubunitDao {
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    fun insert(list: List<SubunitDb>)

    @Query("DELETE FROM subunit WHERE lessonId = :lessonId")
    fun deleteByLesson(lessonId: String)

    @Query("DELETE FROM subunit")
    fun deleteAll()

    @Query("SELECT * FROM subunit WHERE lessonId = :lessonId")
    fun getByLesson(lessonId: String): Flow<List<SubunitDb>>

    @Query("SELECT * FROM subunit")
    fun getAllRaw(): List<SubunitDb>

    @Query("SELECT * FROM subunit WHERE id = :subunitId")
    fun getById(subunitId: String): Flow<SubunitDb>

    /**
     * Joins each subunit to its lesson and keeps those whose lesson is in the given theme.
     * DISTINCT collapses any subunit row that the join would repeat.
     */
    @Query("""
SELECT DISTINCT subunit.*
FROM subunit
INNER JOIN lesson ON lesson.id == subunit.lessonId
WHERE lesson.themeId = :themeId
""")
    fun getByTheme(themeId: String): Flow<List<SubunitDb>>

    /**
     * Selects a single column, so Room returns the bare Int instead of building a SubunitDb.
     */
    @Transaction
    @Query("SELECT complexity FROM subunit WHERE id = :subunitId")
    fun getComplexityById(subunitId: String): Int

    @Transaction
    @Query("SELECT name FROM subunit WHERE id = :subunitId")
    fun getNameById(subunitId: String): String

    /**
     * Deletes only this lesson's subunits. ExerciseDb declares ON DELETE CASCADE to subunit, so
     * under enforced foreign keys this delete also drops the exercises of those subunits.
     * Exercises for the new subunits have to be inserted after this call.
     */
    @Transaction
    fun clearAndAdd(lessonId: String, list: List<SubunitDb>) {
        deleteByLesson(lessonId)
        insert(list)
    }
}
