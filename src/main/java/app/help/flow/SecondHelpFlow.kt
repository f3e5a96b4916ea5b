/*
 * Turns a stream of settings snapshots into a stream of the isSecondHelpShowed flag, and the
 * upstream is collected only while this flow is collected.
 */
package app.help.flow

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondHelpFlow(private val upstream: Flow<SettingsUi>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SecondHelpCollector(collector))
    }

    private class SecondHelpCollector(
        val collector: FlowCollector<Boolean>
    ) : FlowCollector<SettingsUi> {
        override suspend fun emit(value: SettingsUi) {
            // Runs inside the upstream's collect, so upstream errors and cancellation pass
            // straight through to the caller.
            collector.emit(value.isSecondHelpShowed)
        }
    }
}
