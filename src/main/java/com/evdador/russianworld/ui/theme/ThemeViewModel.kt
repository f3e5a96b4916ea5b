/*
 * Exposes the theme list and the main progress stream to the theme screen; both are built once,
 * when the view model is created, from the injected AppDataHolder objects.
 */
package com.evdador.russianworld.ui.theme

import androidx.appcompat.widget.w_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.model.theme.adapter.ThemeAdapterData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import app.content2.AppDataHolder
import u5.ThemeAdapterDataFlow
import u5.ThemeListFlow

class ThemeViewModel(getThemes: AppDataHolder, getMainProgress: AppDataHolder) : ViewModel() {
    /**
     * Lazy sharing with replay 1 starts the chain at the first collector, and any later collector
     * gets the last list at once.
     */
    val themes: SharedFlow<List<ThemeAdapterData>> =
        ThemeAdapterDataFlow(ThemeListFlow((getThemes.third as w_2).i as Flow<*>), getThemes)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    val mainProgress: Flow<Float> = getMainProgress.observe() as Flow<Float>
}
