/*
 * Holds a theme's screen state; progress defaults to 25 when not given.
 */
package com.evdador.russianworld.model.theme

data class ThemeUi(
    val id: String,
    val index: Int,
    val name: String = "",
    val progress: Int = 25,
    val imgUrl: String = "",
    val isAvailable: Boolean = true
)
