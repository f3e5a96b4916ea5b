/*
 * Models a knowledge item with its author, book, date, image and content list; every field
 * defaults to empty or null.
 */
package com.nortebex.core_network.model.knowledge

import com.nortebex.core_network.model.subunit.Content
import com.nortebex.core_network.model.subunit.Image
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * The book field maps to the JSON key "work" under both Gson and Moshi, so both annotations must
 * name the same key.
 */
data class Knowledge(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val author: KnowledgeShort? = null,
    @SerializedName("work")
    @Json(name = "work") val book: KnowledgeShort? = null,
    val date: String = "",
    val image: Image? = null,
    val content: List<Content> = emptyList(),
)
