package com.evdador.russianworld.ui.trainingResult

import androidx.lifecycle.viewModelScope
import data.TrainingRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.loading.BaseLoadingViewModel

/**
 * Two repository instances are passed in, and only the first is used to store the grade.
 */
class TrainingResultViewModel(
    private val setTrainingGrade: TrainingRepositoryImpl,
    private val trainingRepository: TrainingRepositoryImpl,
) : BaseLoadingViewModel() {

    /**
     * With no replay, an event emitted before a collector starts is not delivered.
     */
    val events: MutableSharedFlow<TrainingResultEvent> = MutableSharedFlow(0)

    fun setTrainingGrade(id: String, grade: Double) {
        // The grade is written on the IO dispatcher; the write is cancelled if the view model is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            setTrainingGrade.setGrade(id, grade)
        }
    }
}
