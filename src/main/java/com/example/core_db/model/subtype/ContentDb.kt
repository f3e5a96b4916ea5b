/*
 * Flat content record whose fields all default to empty strings, zero or null, so an instance can
 * be built from any subset of its fields.
 */
package com.example.core_db.model.subtype

data class ContentDb(
    val type: String = "",
    val caption: String = "",
    val height: Int = 0,
    val image_url: String = "",
    val width: Int = 0,
    val url: String = "",
    val text: String = "",
    val image: ImageDb? = null,
    val author: KnowledgeShortDb? = null,
    val book: KnowledgeShortDb? = null,
)
