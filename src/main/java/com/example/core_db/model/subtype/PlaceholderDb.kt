/*
 * Position and text pair with no defaults, so both must be supplied when it is constructed.
 */
package com.example.core_db.model.subtype

data class PlaceholderDb(
    val position: Int,
    val text: String,
)
