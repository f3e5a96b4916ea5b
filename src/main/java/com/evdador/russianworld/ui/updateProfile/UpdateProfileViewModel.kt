package com.evdador.russianworld.ui.updateProfile

import androidx.hilt.lifecycle.ViewModelInject
import ui.loading.BaseLoadingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import settings.SettingsAction
import settings.SettingsFlow
import usecase.SetProfileToNetwork

class UpdateProfileViewModel @ViewModelInject constructor(
    private val setProfileToNetwork: SetProfileToNetwork,
    isExamShowed: SettingsFlow,
    private val setUsernameEntered: SettingsAction
) : BaseLoadingViewModel() {

    /**
     * No replay is configured, so events emitted while nothing collects are not delivered later.
     */
    val events = MutableSharedFlow<UpdateProfileEvent>()

    /**
     * Exposes only the read side of the injected settings flow.
     */
    val isExamShowed: Flow<Boolean> = isExamShowed.flow
}
