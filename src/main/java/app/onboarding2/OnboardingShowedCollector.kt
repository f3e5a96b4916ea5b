/*
 * Maps each SettingsUi value to its isOnboardingShowed flag and forwards it to the downstream
 * collector.
 */
package app.onboarding2

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.FlowCollector

class OnboardingShowedCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<SettingsUi> {
    override suspend fun emit(value: SettingsUi) =
        downstream.emit(value.isOnboardingShowed)
}
