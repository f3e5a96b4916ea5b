/*
 * Id and name pair, both empty by default; ContentDb and LinkDb use it for author, book and work.
 */
package com.example.core_db.model.subtype

data class KnowledgeShortDb(
    val id: String = "",
    val name: String = "",
)
