/*
 * Holds one word's English and Russian forms, its id and its lesson id.
 */
package com.evdador.russianworld.model.subunit.ui

data class WordUi(val en: String, val id: String, val ru: String, val lessonId: String)
