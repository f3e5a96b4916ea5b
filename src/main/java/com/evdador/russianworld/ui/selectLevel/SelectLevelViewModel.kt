/*
 * Holds the level-saving settings actions, the network level use case and an event stream for
 * SelectLevelFragment, which reads them as public properties.
 */
package com.evdador.russianworld.ui.selectLevel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import app.usecase.user.SetLevelToNetwork
import ui.loading.BaseLoadingViewModel
import app.datastore.SettingsSuspendAction

@HiltViewModel
class SelectLevelViewModel @Inject constructor(
    @UpdateLevel val updateLevel: SettingsSuspendAction,
    val setLevelToNetwork: SetLevelToNetwork,
    @UpdateExamShowed val setExamShowed: SettingsSuspendAction
) : BaseLoadingViewModel() {

    val events = MutableSharedFlow<SelectLevelEvent>()

}
