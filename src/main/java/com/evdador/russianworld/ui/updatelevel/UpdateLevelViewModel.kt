package com.evdador.russianworld.ui.updatelevel

import androidx.hilt.lifecycle.ViewModelInject
import ui.loading.BaseLoadingViewModel
import settings.SettingsAction

/**
 * The injected settings action is the only dependency this model keeps.
 */
class UpdateLevelViewModel @ViewModelInject constructor(
    private val updateLevel: SettingsAction
) : BaseLoadingViewModel()
