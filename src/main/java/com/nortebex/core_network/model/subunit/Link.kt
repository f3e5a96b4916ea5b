/*
 * Pairs link text with author and work references that stay null unless supplied.
 */
package com.nortebex.core_network.model.subunit

import com.nortebex.core_network.model.knowledge.KnowledgeShort

data class Link(
    val text: String = "",
    val author: KnowledgeShort? = null,
    val work: KnowledgeShort? = null
)
