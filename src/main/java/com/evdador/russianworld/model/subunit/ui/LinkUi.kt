/*
 * Link text with optional author and work references.
 */
package com.evdador.russianworld.model.subunit.ui

import com.evdador.russianworld.model.knowledge.ui.KnowledgeShortUi

data class LinkUi(
    val text: String = "",
    val author: KnowledgeShortUi? = null,
    val work: KnowledgeShortUi? = null
) {
    /**
     * True only when the text is empty and both references are null.
     */
    fun isEmpty() = text.isEmpty() && author == null && work == null
}
