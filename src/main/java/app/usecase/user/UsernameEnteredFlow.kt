/*
 * Maps each SettingsUi from the upstream flow to its isUsernameEntered flag, one output per input
 * and with no removal of repeats, through a nested collector. Every collect starts a fresh
 * collection of upstream.
 */
package app.usecase.user

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsernameEnteredFlow(
    private val upstream: Flow<SettingsUi>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UsernameEnteredCollector(collector))
    }

    private class UsernameEnteredCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<SettingsUi> {

        override suspend fun emit(value: SettingsUi) {
            collector.emit(value.isUsernameEntered)
        }
    }
}
