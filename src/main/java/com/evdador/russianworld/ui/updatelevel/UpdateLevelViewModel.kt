/*
 * Only exposes the injected settings action as updateLevel, with no state of its own.
 */
package com.evdador.russianworld.ui.updatelevel

import ui.loading.BaseLoadingViewModel
import app.datastore.SettingsSuspendAction
import javax.inject.Inject

class UpdateLevelViewModel @Inject constructor(
    val updateLevel: SettingsSuspendAction
) : BaseLoadingViewModel()
