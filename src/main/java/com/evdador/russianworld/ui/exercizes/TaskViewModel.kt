package com.evdador.russianworld.ui.exercizes

import androidx.lifecycle.viewModelScope
import app.content2.AppDataHolder
import com.evdador.russianworld.app.subunit.completed.GetAllCompletedSubunits
import com.evdador.russianworld.app.subunit.flow.AddSubunitComplete
import app.usecase.user.SetLevelToNetwork
import com.evdador.russianworld.app.usecase.user.SetProgressToNetwork
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi
import com.evdador.russianworld.session.SessionStore
import ui.loading.BaseLoadingViewModel
import usecase.locale.UserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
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
    private val addSubunitComplete: AddSubunitComplete,
    private val checkUserLevel: AppDataHolder,
    private val setProgressToNetwork: SetProgressToNetwork,
    private val getAllCompletedSubunits: GetAllCompletedSubunits,
    setLevelToNetwork: SetLevelToNetwork,
    getLevel: UserUseCase,
) : BaseLoadingViewModel() {

    private val mutableEvents = Channel<ExercisesEvent>()
    internal val events = mutableEvents.receiveAsFlow()
    internal var subunitId: String? = null
        private set
    /**
     * Starts as an empty holder emitting null; replaced by loadSubunit, so collectors must read it
     * after that call.
     */
    internal var subunitState: StateFlow<SubunitWithExercisesUi?> = MutableStateFlow(null)
    /**
     * Replays the latest level to new collectors and starts collecting at once, before anyone
     * subscribes.
     */
    internal var levelState: SharedFlow<Int> = getLevel.level().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Only the first non-null id builds subunitState; later ids change subunitId but not the
     * stream being shown.
     */
    fun loadSubunit(subunitId: String?) {
        if (subunitId != null && this.subunitId == null) {
            subunitState = getSubunitWithExercises.get(subunitId).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                null
            )
        }
        // Stored even when null, so passing null resets it and lets a later id rebuild the stream.
        this.subunitId = subunitId
    }
}
