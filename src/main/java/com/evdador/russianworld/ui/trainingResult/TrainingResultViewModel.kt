package com.evdador.russianworld.ui.trainingResult

import androidx.lifecycle.viewModelScope
import app.ui.trainingresult.SetTrainingGradeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import misc.SessionStore
import ui.loading.BaseLoadingViewModel

/**
 * Two repository instances are passed in: the grade is read through trainingRepository and
 * written through setTrainingGrade.
 */
class TrainingResultViewModel(
    @JvmField val setTrainingGrade: SessionStore,
    @JvmField val trainingRepository: SessionStore,
) : BaseLoadingViewModel() {

    /**
     * With no replay, an event emitted before a collector starts is not delivered.
     */
    val events: MutableSharedFlow<TrainingResultEvent> = MutableSharedFlow(0)

    fun setTrainingGrade(id: String, grade: Double) {
        // The grade is written on the IO dispatcher (only when higher than the stored one, see
        // SetTrainingGradeAction); the write is cancelled if the view model is cleared first.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = SetTrainingGradeAction(this, id, grade, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Leaving the result screen goes back to the training list.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            events.emit(TrainingResultEvent.TO_LESSONS)
        }
    }
}
