/*
 * Pairs a text with an integer position, defaulting to empty and 0.
 */
package com.nortebex.core_network.model.subunit

data class Placeholder(
    val position: Int = 0,
    val text: String = ""
)
