/*
 * UI model of one knowledge entry. Every field has a default, so DraroZo() builds an empty
 * placeholder. Author, book and image start as null, and content starts as an empty list.
 */
package com.evdador.russianworld.model.knowledge.ui

import com.evdador.russianworld.model.subunit.ui.ContentUi
import com.evdador.russianworld.model.subunit.ui.ImageUi

data class DraroZo(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val author: KnowledgeShortUi? = null,
    val book: KnowledgeShortUi? = null,
    val date: String = "",
    val image: ImageUi? = null,
    val content: List<ContentUi> = listOf()
)
