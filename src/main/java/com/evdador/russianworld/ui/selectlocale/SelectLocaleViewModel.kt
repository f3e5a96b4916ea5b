/*
 * Stores a chosen locale, then signals the dialog to recreate the activity.
 */
package com.evdador.russianworld.ui.selectlocale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import usecase.locale.UpdateLocale

@HiltViewModel
class SelectLocaleViewModel @Inject constructor(
    private val updateLocaleUsecase: UpdateLocale
) : ViewModel() {

    /**
     * No replay: an event emitted while nothing is collecting is lost.
     */
    val events = MutableSharedFlow<SelectLocaleEvent>()

    fun updateLocale(symbol: String) {
        viewModelScope.launch {
            updateLocaleUsecase.action(symbol) {}
            // Emitted only after the update action returns, so the recreate follows the store.
            events.emit(SelectLocaleEvent.UPDATE_LOCALE)
        }
    }
}
