/*
 * Holds a subunit's screen state: content, progress, availability, and the lesson and theme it
 * belongs to.
 */
package com.evdador.russianworld.model.subunit.ui

data class SubunitUi(
    val id: String,
    val index: Int,
    val name: String = "",
    val isAvailable: Boolean = true,
    val progress: Int = 0,
    val content: List<ContentUi>,
    val lessonId: String,
    val themeId: String,
    val position: Int = 0
)
