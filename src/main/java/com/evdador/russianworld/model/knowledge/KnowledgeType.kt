/*
 * Lists the three knowledge kinds, each paired with a lowercase desc string.
 */
package com.evdador.russianworld.model.knowledge

enum class KnowledgeType(val desc: String) {
    AUTHOR("author"),
    BOOK("book"),
    EVENT("event")
}
