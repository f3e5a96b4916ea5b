/*
 * Holds the state for one training's exercise screens. loadExercises turns the SessionStore stream
 * for a subunit into trainingState, and level replays the user's level. closeTraining sends
 * one-off events through a channel. Screens must call loadExercises before collecting
 * trainingState, because that call replaces the property.
 */
package com.evdador.russianworld.ui.training.exercises

import androidx.lifecycle.viewModelScope
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi
import misc.SessionStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.loading.BaseLoadingViewModel
import usecase.locale.UserUseCase

class TrainingTaskViewModel(
    val getTrainingWithExercises: SessionStore,
    getLevel: UserUseCase
) : BaseLoadingViewModel() {

    /**
     * A default Channel has no buffer, so send suspends until the screen receives the event;
     * receiveAsFlow hands each event to one collector only.
     */
    val events = Channel<TrainingExercisesEvent>()
    val eventsFlow = events.receiveAsFlow()

    var trainingState: StateFlow<TrainingWithExercisesUi?> = MutableStateFlow(null)
        private set

    val level = getLevel.userLevel.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private var subunitId: String? = null
    fun loadExercises(subunitId: String) {
        // Only the first call builds the flow; later calls just record the new id, so
        // trainingState keeps the first subunit's data.
        if (this.subunitId == null) {
            trainingState = (getTrainingWithExercises.getWithExercises(subunitId) as Flow<TrainingWithExercisesUi?>)
                .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        }
        this.subunitId = subunitId
    }

    /**
     * Asks the screen to confirm leaving the training: POP opens the interruption dialog.
     */
    fun closeTraining() {
        viewModelScope.launch {
            events.send(TrainingExercisesEvent.POP)
        }
    }
}
