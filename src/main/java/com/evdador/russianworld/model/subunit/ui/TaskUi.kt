/*
 * Holds a task's English and Russian text and picks one once, at construction, from the default
 * locale.
 */
package com.evdador.russianworld.model.subunit.ui

import java.util.Locale

data class TaskUi(val en: String, val ru: String) {
    val text: String

    init {
        // Reads the region code, so a ru_RU default gives "RU", lowercased to "ru"; other regions
        // fall back to English.
        val lang = Locale.getDefault().country
        text = when (lang.lowercase()) {
            "en" -> this.en
            "ru" -> this.ru
            else -> this.en
        }
    }
}
