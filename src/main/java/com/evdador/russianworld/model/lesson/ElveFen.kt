/*
 * Holds one lesson for display; unset fields fall back to defaults, such as progress 25 and
 * available true.
 */
package com.evdador.russianworld.model.lesson

data class ElveFen(
    val id: String,
    val index: Int,
    val name: String = "",
    val progress: Int = 25,
    val isAvailable: Boolean = true,
    val themeId: String,
    val complexity: Int = 0,
    val position: Int = 0
)
