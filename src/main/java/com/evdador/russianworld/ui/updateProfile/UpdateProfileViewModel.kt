/*
 * Holds the injected use case and settings action for profile updates, exposes one settings
 * Boolean as a flow, and carries navigation events through a shared flow.
 */
package com.evdador.russianworld.ui.updateProfile

import ui.loading.BaseLoadingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.datastore.SettingsFlowFactory
import app.datastore.SettingsSuspendAction
import javax.inject.Inject
import usecase.SetProfileToNetwork

class UpdateProfileViewModel @Inject constructor(
    val setProfileToNetwork: SetProfileToNetwork,
    isExamShowed: SettingsFlowFactory,
    val setUsernameEntered: SettingsSuspendAction
) : BaseLoadingViewModel() {

    /**
     * With the default settings there is no replay or buffer, so an event emitted while nothing
     * collects is lost.
     */
    val events = MutableSharedFlow<UpdateProfileEvent>()

    val isExamShowed: Flow<Boolean> = isExamShowed.flow
}
