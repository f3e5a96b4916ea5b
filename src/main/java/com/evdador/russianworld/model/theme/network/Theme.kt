/*
 * Network theme model whose defaults give an empty id and name, no icon, no lessons and complexity
 * 0.
 */
package com.evdador.russianworld.model.theme.network

import com.nortebex.core_network.model.lesson.Lesson
import com.nortebex.core_network.model.subunit.Image

data class Theme(
    val id: String = "",
    val name: String = "",
    val icon: Image? = null,
    val lessons: List<Lesson> = emptyList(),
    val complexity: Int = 0
)
