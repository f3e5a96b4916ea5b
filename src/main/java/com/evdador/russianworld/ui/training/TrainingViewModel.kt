/*
 * Builds the training list for the training screen from GetTrainings. The raw stream drops
 * repeated values, is mapped to a list, sorted, then turned into adapter items, and the last
 * result is shared.
 */
package com.evdador.russianworld.ui.training

import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.model.training.adapter.TrainingAdapterData
import com.nortebex.core_network.model.result.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import app.content2.AppDataHolder
import ui.loading.BaseLoadingViewModel
import usecase.locale.UserUseCase
import app.training.GetTrainings
import app.training.SortedTrainingsFlow
import app.training.TrainingAdapterDataFlow
import app.training.TrainingListFlow

class TrainingViewModel(
    getTrainings: GetTrainings,
    getUserLevel: UserUseCase,
    val updateTrainings: AppDataHolder
) : BaseLoadingViewModel() {
    /**
     * Eager sharing starts the chain as soon as the view model exists and keeps it running in
     * viewModelScope; replay 1 gives each new collector the latest list.
     */
    var trainings: SharedFlow<List<TrainingAdapterData>> = TrainingAdapterDataFlow(
        SortedTrainingsFlow(
            TrainingListFlow(getTrainings.observeTrainings().distinctUntilChanged(), getTrainings)
        ),
        getTrainings
    ).shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    var userLevel: Flow<Int> = getUserLevel.userLevel

    init {
        resultState.value = NetworkResult.Success(Unit)
    }
}
