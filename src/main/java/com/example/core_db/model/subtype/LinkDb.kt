/*
 * Link text with optional author and work references, each null unless given.
 */
package com.example.core_db.model.subtype

data class LinkDb(
    val text: String = "",
    val author: KnowledgeShortDb? = null,
    val work: KnowledgeShortDb? = null
)
