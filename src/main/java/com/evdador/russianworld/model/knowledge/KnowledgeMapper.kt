/*
 * Converts knowledge records between network, database and UI forms with extension functions:
 * network Knowledge becomes KnowledgeDb through toDb, and KnowledgeDb becomes DraroZo through
 * toUi. Nested short references, the image and the content list are each passed to their own
 * converters.
 */
package com.evdador.russianworld.model.knowledge

import com.evdador.russianworld.model.knowledge.ui.KnowledgeShortUi
import com.evdador.russianworld.model.knowledge.ui.DraroZo
import com.evdador.russianworld.model.subunit.toDb
import com.evdador.russianworld.model.subunit.toUi
import com.example.core_db.model.KnowledgeDb
import com.example.core_db.model.subtype.KnowledgeShortDb
import com.nortebex.core_network.model.knowledge.Knowledge
import com.nortebex.core_network.model.knowledge.KnowledgeShort

fun KnowledgeShort.toDB(): KnowledgeShortDb {
    return KnowledgeShortDb(
        id = this.id,
        name = this.name
    )
}

fun Knowledge.toDb(): KnowledgeDb {
    return KnowledgeDb(
        id = id,
        type = type,
        name = name,
        author = author?.toDB() ?: KnowledgeShortDb(),
        book = book?.toDB() ?: KnowledgeShortDb(),
        date = date,
        image = image?.toDb(),
        content = content.map {
            it.toDb()
        }
    )
}

fun KnowledgeShortDb.toUi(): KnowledgeShortUi {
    return KnowledgeShortUi(
        id = this.id,
        name = this.name
    )
}

fun KnowledgeShortUi.toDB(): KnowledgeShortDb {
    return KnowledgeShortDb(
        id = this.id,
        name = this.name
    )
}

fun KnowledgeDb.toUi(): DraroZo {
    return DraroZo(
        id = id,
        type = type,
        name = name,
        author = author.toUi(),
        book = book.toUi(),
        date = date,
        image = image?.toUi(),
        content = content.map {
            it.toUi()
        }
    )
}
