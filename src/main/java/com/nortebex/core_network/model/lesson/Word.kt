/*
 * Holds an id with en and ru strings, none of which has a default value.
 */
package com.nortebex.core_network.model.lesson

data class Word(
    val en: String,
    val id: String,
    val ru: String
)
