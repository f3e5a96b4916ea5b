/*
 * Describes an exam action by its type, result and target part string.
 */
package com.nortebex.core_network.model.exam

data class ExamAction(
    val type: String = "",
    val result: String = "",
    val part: String = ""
)
