/*
 * Answer record whose three positions default to -1, which no zero-based position equals, and
 * whose text defaults to empty.
 */
package com.example.core_db.model.subtype

data class CorrectAnswerDb(
    val position: Int = -1,
    val text: String = "",
    val position1: Int = -1,
    val position2: Int = -1,
)
