/*
 * UI reference to a related entry by id and name, with both fields defaulting.
 */
package com.evdador.russianworld.model.knowledge.ui

data class KnowledgeShortUi(
    val id: String = "",
    val name: String = ""
)
