/*
 * Defines one exam part with an id, a pass value, its exercises and optional actions for passing
 * and failing.
 */
package com.nortebex.core_network.model.exam

import com.nortebex.core_network.model.subunit.Exercise

data class Part(
    val id: String = "",
    val pass: Double = 0.0,
    val exercises: List<Exercise> = emptyList(),
    val passAction: ExamAction? = null,
    val failAction: ExamAction? = null,
)
