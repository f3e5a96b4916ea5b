/*
 * Image caption, URL and size, defaulting to empty strings and zeros.
 */
package com.evdador.russianworld.model.subunit.ui

data class ImageUi(
    val caption: String = "",
    val height: Int = 0,
    val image_url: String = "",
    val width: Int = 0
)
