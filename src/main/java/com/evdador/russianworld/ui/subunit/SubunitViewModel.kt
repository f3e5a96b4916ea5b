package com.evdador.russianworld.ui.subunit

import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.model.subunit.adapter.SubunitAdapterData
import app.datastore.SettingsFlowFactory
import app.datastore.SettingsSuspendAction
import app.subunit.flow.SubunitStrings
import app.subunit.flow.SubunitRepository
import ui.loading.BaseLoadingViewModel
import com.nortebex.core_network.model.result.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SubunitViewModel @Inject constructor(
    val getSubunits: SubunitStrings,
    getFromNetwork: SubunitRepository,
    isSecondHelpShowed: SettingsFlowFactory,
    val setSecondHelpShowed: SettingsSuspendAction
) : BaseLoadingViewModel() {

    var secondHelpShowed = isSecondHelpShowed.getFlow()

    /**
     * Placeholder with a replay of one until init swaps in the real flow; a collector started
     * before init keeps the placeholder.
     */
    var subunits: SharedFlow<List<SubunitAdapterData>> = MutableSharedFlow(1)

    var lessonId: String? = null

    fun init(lessonId: String?) {
        if (lessonId != null) {
            // The subunit flow is only built for the first lesson id received
            if (this.lessonId == null) {
                subunits = getSubunits(viewModelScope, lessonId)
                // Waits for the first emitted item on the IO dispatcher so data starts loading
                // before any view collects it; then the loading skeleton gives way to the list.
                viewModelScope.launch(Dispatchers.IO) { subunits.first(); resultState.value = NetworkResult.Success(Unit) }
            }
            this.lessonId = lessonId
        }
    }

}
