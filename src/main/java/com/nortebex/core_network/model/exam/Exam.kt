/*
 * Holds an exam as a begin string plus its list of parts.
 */
package com.nortebex.core_network.model.exam

data class Exam(
    val begin: String = "",
    val parts: List<Part> = emptyList()
)
