/*
 * Provides every theme with its lessons as a Flow, read under one transaction.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.ThemeWithLessonsDb
import kotlinx.coroutines.flow.Flow

@Dao
interface ThemeWithLessonsDao {
    @Transaction
    @Query("SELECT * FROM theme")
    fun getAllThemes(): Flow<List<ThemeWithLessonsDb>>
}
