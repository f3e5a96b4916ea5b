/*
 * Sealed list item type: each entry is either a header text or one ThemeUi.
 */
package com.evdador.russianworld.model.theme.adapter

import com.evdador.russianworld.model.theme.ThemeUi

sealed class ThemeAdapterData {

    class Header(val text: String) : ThemeAdapterData()
    class Data(val theme: ThemeUi) : ThemeAdapterData()
}
