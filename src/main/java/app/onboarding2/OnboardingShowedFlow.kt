/*
 * A Boolean flow of the onboarding-shown flag: each collect runs the upstream SettingsUi flow
 * through an OnboardingShowedCollector.
 */
package app.onboarding2

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingShowedFlow(
    private val upstream: Flow<SettingsUi>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(OnboardingShowedCollector(collector))
}
