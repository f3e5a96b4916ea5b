/*
 * Describes a lesson with nested subunits and words; every field has a default, so missing values
 * become empty or zero.
 */
package com.nortebex.core_network.model.lesson

import com.nortebex.core_network.model.subunit.SubUnit

data class Lesson(
    val id: String = "",
    val name: String = "",
    val subtitle: String = "",
    val subunits: List<SubUnit> = emptyList(),
    val words: List<Word> = emptyList(),
    val complexity: Int =0,
    val position: Int =0
)
