/*
 * Turns a stream of settings snapshots into a stream of the isHelpShowed flag, and nothing is
 * collected upstream until a downstream collector arrives.
 */
package app.help.flow

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HelpShowedFlow(private val upstream: Flow<SettingsUi>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HelpShowedCollector(collector))
    }

    private class HelpShowedCollector(
        val collector: FlowCollector<Boolean>
    ) : FlowCollector<SettingsUi> {
        override suspend fun emit(value: SettingsUi) {
            // One boolean goes out for each settings value, and repeated equal flags are not
            // filtered out.
            collector.emit(value.isHelpShowed)
        }
    }
}
