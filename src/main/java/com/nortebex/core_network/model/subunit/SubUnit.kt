/*
 * Groups content and exercises under an id and name, and every field has a default.
 */
package com.nortebex.core_network.model.subunit

data class SubUnit(
    val id: String = "",
    val name: String = "",
    val content: List<Content> = emptyList(),
    val exercizes: List<Exercise> = emptyList(),
    val complexity: Int = 0,
    val position: Int = 0
)
