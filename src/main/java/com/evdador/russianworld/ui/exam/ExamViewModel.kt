/*
 * Starts loading the exam parts on the IO dispatcher as soon as the view model is created, passing
 * the inherited resultState to the repository call. partsChannel keeps no replay, so events
 * emitted while nothing collects are lost.
 */
package com.evdador.russianworld.ui.exam

import androidx.lifecycle.viewModelScope
import ui.loading.BaseLoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.datastore.ApiServiceRepository
import app.datastore.invoke

@HiltViewModel
class ExamViewModel @Inject constructor(
    private val getExamParts: ApiServiceRepository
) : BaseLoadingViewModel() {
    val partsChannel = MutableSharedFlow<ExamEvent>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            getExamParts(resultState)
        }
    }
}
