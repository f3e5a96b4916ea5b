/*
 * One content item whose fields all have defaults, so absent values read as empty, zero or null;
 * ContentHelper looks for type "link".
 */
package com.evdador.russianworld.model.subunit.ui

import com.evdador.russianworld.model.knowledge.ui.KnowledgeShortUi

data class ContentUi(
    val type: String = "",
    val caption: String = "",
    val height: Int = 0,
    val image_url: String = "",
    val width: Int = 0,
    val url: String = "",
    val text: String = "",
    val image: ImageUi? = null,
    val author: KnowledgeShortUi? = null,
    val book: KnowledgeShortUi? = null,
    )
