/*
 * Holds only an id and a name, used by Knowledge for its author and book references.
 */
package com.nortebex.core_network.model.knowledge

data class KnowledgeShort(
    val id: String = "",
    val name: String = "",
)
