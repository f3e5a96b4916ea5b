/*
 * Image caption, URL and dimensions, defaulting to empty strings and zero so any field may be
 * omitted.
 */
package com.example.core_db.model.subtype

data class ImageDb(
    val caption: String = "",
    val height: Int = 0,
    val image_url: String = "",
    val width: Int = 0,
)
