/*
 * Exposes the lesson screen's data as flows taken from injected use cases and settings, for
 * LessonFragment to collect.
 */
package com.evdador.russianworld.ui.lesson

import androidx.lifecycle.viewModelScope
import app.content2.AppDataHolder
import app.datastore.SettingsFlowFactory
import app.datastore.SettingsSuspendAction
import app.lessons.GetLessons
import ui.loading.BaseLoadingViewModel
import usecase.locale.UserUseCase
import app.usecase.user.SetLevelToNetwork
import app.usecase.user.GetUserLevelName
import com.evdador.russianworld.model.lesson.adapter.LessonAdapterData
import com.nortebex.core_network.model.result.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class LessonViewModel @Inject constructor(
    getLessons: GetLessons,
    getMainProgress: AppDataHolder,
    getUserLevelName: GetUserLevelName,
    getUserLevel: UserUseCase,
    isHelpShowed: SettingsFlowFactory,
    val setHelpShowed: SettingsSuspendAction,
    val setLevelToNetwork: SetLevelToNetwork
) : BaseLoadingViewModel() {

    var isHelpShowed: Flow<Boolean> = isHelpShowed.flow
    /**
     * Shared eagerly in viewModelScope with replay 1. Lessons start loading as soon as the
     * ViewModel exists, and a recreated view gets the last list at once.
     */
    var lessons: SharedFlow<List<LessonAdapterData>> = getLessons()
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )
    /**
     * The cast to Flow<Float> is unchecked; the fragment turns each value into an Int with
     * toInt(), so 42.7 shows as 42.
     */
    var mainProgress: Flow<Float> = getMainProgress.observe() as Flow<Float>
    var userLevelName: Flow<String> = getUserLevelName()
    var userLevel: Flow<Int> = getUserLevel.observe()

    init {
        // Starts the base loading state as a success, with no request pending.
        resultState.value = NetworkResult.Success(Unit)
    }
}
