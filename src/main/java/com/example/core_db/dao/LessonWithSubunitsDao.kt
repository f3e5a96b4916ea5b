package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.LessonWithSubunitsDb
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonWithSubunitsDao {
    @Transaction
    @Query("SELECT * FROM lesson WHERE lessonId = :lessonId")
    fun getLessonWithSubunits(lessonId: String): LessonWithSubunitsDb

    @Transaction
    @Query("SELECT * FROM lesson")
    fun getAllLessons(): Flow<List<LessonWithSubunitsDb>>

    @Transaction
    @Query("SELECT * FROM lesson WHERE theme = :themeId")
    fun getLessonByTheme(themeId: String): Flow<List<LessonWithSubunitsDb>>

    /**
     * Returns each lesson once even when several of its subunits match the level, because IN tests
     * membership rather than joining.
     */
    @Transaction
    @Query("SELECT * FROM lesson WHERE lessonId IN (SELECT lessonId FROM subunit WHERE complexity = :level)")
    fun getLessonsByLevel(level: Int): Flow<List<LessonWithSubunitsDb>>
}
