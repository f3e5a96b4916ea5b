/*
 * Row kinds for a subunit list: a text header, available by default, or a wrapped SubunitUi.
 */
package com.evdador.russianworld.model.subunit.adapter

import com.evdador.russianworld.model.subunit.ui.SubunitUi

sealed class SubunitAdapterData {
    class Header(val text: String, val isAvailable: Boolean = true) : SubunitAdapterData()
    class Data(val data: SubunitUi) : SubunitAdapterData()
}
