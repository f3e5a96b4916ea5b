/*
 * Maps a settings flow to its exam-showed flags, collecting upstream through ExamShowedCollector
 * on each collect call.
 */
package app.datastore

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExamShowedFlow(private val upstream: Flow<SettingsUi>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ExamShowedCollector(collector))
    }
}
