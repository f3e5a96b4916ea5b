/*
 * Holds an image's caption, URL, width and height, all with defaults.
 */
package com.nortebex.core_network.model.subunit

data class Image(
    val caption: String = "",
    val height: Int = 0,
    val image_url: String = "",
    val width: Int = 0
)
