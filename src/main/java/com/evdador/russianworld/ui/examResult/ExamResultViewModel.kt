/*
 * Saves the exam level, sends it to the network and records that the exam result was shown. All of
 * this work runs in viewModelScope, so it can still finish after the fragment's view is gone.
 */
package com.evdador.russianworld.ui.examResult

import androidx.lifecycle.viewModelScope
import app.datastore.SettingsSuspendAction
import app.usecase.user.SetLevelToNetwork
import com.nortebex.core_network.data.remote.LevelRequest
import ui.loading.BaseLoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExamResultViewModel @Inject constructor(
    private val updateLevel: SettingsSuspendAction,
    val setLevelToNetwork: SetLevelToNetwork,
    private val setExamShowed: SettingsSuspendAction,
) : BaseLoadingViewModel() {
    /**
     * Built with no replay, so any event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<ExamResultEvent>()

    fun loadExamLevel(level: Int) {
        viewModelScope.launch {
            // The level is written locally before the network call starts, and the network outcome
            // is reported through resultState.
            updateLevel(level)
            setLevelToNetwork.action(resultState, LevelRequest(level))
        }
    }

    fun loadExamShown(level: Int) {
        viewModelScope.launch {
            // Only the flag value true is written here.
            setExamShowed(true)
        }
    }
}
