/*
 * Holds one word record tied to a lesson by lessonId, with en and ru strings and an isAvailable
 * flag.
 */
package com.example.core_db.model

data class WordDb(
    val id: String,
    val lessonId: String,
    val en: String,
    val ru: String,
    val isAvailable: Boolean
)
