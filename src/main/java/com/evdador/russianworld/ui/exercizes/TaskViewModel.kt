/*
 * Shared state for the exercise screens: the current subunit id, a StateFlow of that subunit with
 * its exercises, the user level and a channel of one-off events. Fragments call loadSubunit with
 * their SUBUNIT_ID argument and then collect subunitState.
 */
package com.evdador.russianworld.ui.exercizes

import androidx.lifecycle.viewModelScope
import app.content2.AppDataHolder
import app.subunit.flow.DispatcherHolder
import app.subunit.flow.AddSubunitComplete
import app.usecase.user.SetLevelToNetwork
import usecase.SetProgressToNetwork
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi
import misc.SessionStore
import ui.loading.BaseLoadingViewModel
import usecase.locale.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class TaskViewModel @Inject constructor(
    private val getSubunitWithExercises: SessionStore,
    val addSubunitComplete: AddSubunitComplete,
    val checkUserLevel: AppDataHolder,
    val setProgressToNetwork: SetProgressToNetwork,
    val getAllCompletedSubunits: DispatcherHolder,
    setLevelToNetwork: SetLevelToNetwork,
    getLevel: UserUseCase,
) : BaseLoadingViewModel() {

    /**
     * Uses the default rendezvous channel, and receiveAsFlow hands each event to only one
     * collector.
     */
    internal val mutableEvents = Channel<ExercisesEvent>()
    val events = mutableEvents.receiveAsFlow()
    var subunitId: String? = null
        private set
    /**
     * Starts as a flow that holds only null and is replaced inside loadSubunit. A collector that
     * subscribed before that call keeps the old flow, so loadSubunit must come first.
     */
    var subunitState: StateFlow<SubunitWithExercisesUi?> = MutableStateFlow(null)
    /**
     * Starts eagerly with a replay of 1, so a late collector still gets the latest level.
     */
    var levelState: SharedFlow<Int> = getLevel.level().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    fun loadSubunit(subunitId: String?) {
        // Only a non-null id arriving while no id is stored starts a load. For example,
        // loadSubunit("a") then loadSubunit("b") keeps the flow for "a" while subunitId becomes
        // "b". Passing null clears subunitId, so the next non-null id loads again.
        if (subunitId != null && this.subunitId == null) {
            subunitState = (getSubunitWithExercises.getWithExercises(subunitId) as Flow<SubunitWithExercisesUi?>).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                null
            )
        }
        this.subunitId = subunitId
    }
}
