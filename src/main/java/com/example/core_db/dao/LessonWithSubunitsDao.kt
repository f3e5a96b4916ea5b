/*
 * Reads lessons together with their subunits as LessonWithSubunitsDb. Each query is marked
 * @Transaction so that the lesson rows and the related subunit rows come from one consistent read.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.LessonWithSubunitsDb
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonWithSubunitsDao {
    /**
     * Returns a single snapshot rather than a Flow, so later changes to the lesson are not pushed
     * to the caller.
     */
    @Transaction
    @Query("SELECT * FROM lesson WHERE id = :lessonId")
    fun getLessonWithSubunits(lessonId: String): LessonWithSubunitsDb

    @Transaction
    @Query("SELECT * FROM lesson")
    fun getAllLessons(): Flow<List<LessonWithSubunitsDb>>

    @Transaction
    @Query("SELECT * FROM lesson WHERE themeId = :themeId")
    fun getLessonByTheme(themeId: String): Flow<List<LessonWithSubunitsDb>>

    /**
     * The subquery picks the lessons that have at least one subunit with this complexity. IN tests
     * membership, so a lesson appears once even when several of its subunits match.
     */
    @Transaction
    @Query("SELECT * FROM lesson WHERE id IN (SELECT lessonId FROM subunit WHERE complexity = :level)")
    fun getLessonsByLevel(level: Int): Flow<List<LessonWithSubunitsDb>>
}
