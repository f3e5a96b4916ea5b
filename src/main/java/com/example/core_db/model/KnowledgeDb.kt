/*
 * Plain data holder for a knowledge record that carries author and book references, an optional
 * image and a list of content blocks. Every field has a default, so an empty instance can be
 * built.
 */
package com.example.core_db.model

import com.example.core_db.model.subtype.ContentDb
import com.example.core_db.model.subtype.ImageDb
import com.example.core_db.model.subtype.KnowledgeShortDb

data class KnowledgeDb(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val author: KnowledgeShortDb = KnowledgeShortDb(),
    val book: KnowledgeShortDb = KnowledgeShortDb(),
    val date: String = "",
    val image : ImageDb? = null,
    val content: List<ContentDb> = emptyList(),
)
