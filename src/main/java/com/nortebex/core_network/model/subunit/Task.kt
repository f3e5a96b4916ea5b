/*
 * Holds en and ru texts, and unlike the sibling models both are required.
 */
package com.nortebex.core_network.model.subunit

data class Task(
    val en: String,
    val ru: String
)
