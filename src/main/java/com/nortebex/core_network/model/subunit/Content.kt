/*
 * Holds a content item's text, media and size fields, plus optional image, author and book
 * references; every field defaults to empty, zero or null.
 */
package com.nortebex.core_network.model.subunit

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.nortebex.core_network.model.knowledge.KnowledgeShort

/**
 * The book property maps to the JSON key work under both Gson and Moshi.
 */
data class Content(
    val type: String = "",
    val caption: String = "",
    val height: Int = 0,
    val image_url: String = "",
    val width: Int = 0,
    val url: String = "",
    val text: String = "",
    val image: Image? = null,
    val author: KnowledgeShort? = null,
    @SerializedName("work")
    @Json(name = "work")
    val book: KnowledgeShort? = null,
)
