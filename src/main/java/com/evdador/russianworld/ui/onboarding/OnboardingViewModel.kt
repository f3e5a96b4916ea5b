/*
 * Holds a settings action and a zero-replay event flow; events emitted while nothing collects them
 * are lost.
 */
package com.evdador.russianworld.ui.onboarding

import androidx.lifecycle.ViewModel
import app.datastore.SettingsSuspendAction
import kotlinx.coroutines.flow.MutableSharedFlow

class OnboardingViewModel(
    val setOnboardingShowed: SettingsSuspendAction
) : ViewModel() {

    val events = MutableSharedFlow<OnboardingEvent>(0)
}
