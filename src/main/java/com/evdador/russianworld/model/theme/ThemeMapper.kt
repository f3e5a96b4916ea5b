/*
 * Converts themes between network, database and screen models: network themes become stored rows,
 * and stored rows, alone or with their lessons, become numbered screen items.
 */
package com.evdador.russianworld.model.theme

import com.evdador.russianworld.model.theme.network.Theme
import com.example.core_db.model.ThemeDb
import com.example.core_db.model.ThemeWithLessonsDb
import com.nortebex.core_network.model.subunit.Image

/**
 * A missing icon or image url is stored as an empty string.
 */
fun Theme.toDb(): ThemeDb =
    ThemeDb(
        id = id,
        name = name,
        imgUrl = icon?.image_url ?: "",
        complexity = complexity
    )

/**
 * The caller supplies index; progress and availability are read from the stored row.
 */
fun ThemeDb.toUi(index: Int): ThemeUi =
    ThemeUi(
        index = index,
        id = id,
        name = name,
        progress = progress,
        imgUrl = imgUrl,
        isAvailable = isAvailable
    )

/**
 * Progress is taken from the joined record, not the theme row, and converted to Int.
 */
fun ThemeWithLessonsDb.toUi(index: Int) =
    ThemeUi(
        index = index,
        id = theme.id,
        name = theme.name,
        progress = progress.toInt(),
        imgUrl = theme.imgUrl,
        isAvailable = theme.isAvailable
    )
