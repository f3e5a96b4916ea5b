/*
 * Manages the theme table with single or bulk inserts, a full read and a full replace.
 */
package com.example.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.core_db.model.ThemeDb
import kotlinx.coroutines.flow.Flow

@Dao
interface ThemeDao {
    /**
     * IGNORE keeps the stored theme when the id already exists, so this never updates a theme.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addTheme(theme: ThemeDb)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addThemes(list: List<ThemeDb>)

    @Query("SELECT * FROM theme")
    fun getAllThemes() : Flow<List<ThemeDb>>

    @Query("DELETE FROM theme")
    fun deleteAll()

    /**
     * Deletes all themes and inserts the list in one transaction, so observers of getAllThemes see
     * the old set or the new set and nothing in between.
     */
    @Transaction
    fun clearAndAdd(list: List<ThemeDb>) {
        deleteAll()
        addThemes(list)
    }
}
