/*
 * Sealed row types for a training list adapter: a header, a header for unavailable content, or one
 * training row.
 */
package com.evdador.russianworld.model.training.adapter

import com.evdador.russianworld.model.training.ui.TrainingUi

sealed class TrainingAdapterData {
    class Header(val text: String, val isAvailable: Boolean = true) : TrainingAdapterData()
    class HeaderNonAvailable(val text: String) : TrainingAdapterData()
    class Data(val data: TrainingUi) : TrainingAdapterData()
}
