/*
 * Pairs a country value with a name for one locale.
 */
package com.evdador.russianworld.model.locale

data class LocaleUi(
    val country: String,
    val name: String
)
