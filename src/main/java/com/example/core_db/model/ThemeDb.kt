/*
 * Room table "theme" stores one row per theme, keyed by a string id; every column except
 * complexity has a default.
 */
package com.example.core_db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "theme")
data class ThemeDb(
    @PrimaryKey val id: String,
    val name: String = "",
    val progress: Int = 50,
    val imgUrl: String = "",
    val isAvailable: Boolean = true,
    val complexity: Int
)
