package app.datastore

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the exam-showed flag of each settings value downstream
class ExamShowedCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<SettingsUi> {
    /**
     * Emits one Boolean per settings value, so repeated equal flags are not filtered.
     */
    override suspend fun emit(value: SettingsUi) {
        collector.emit(value.isExamShowed)
    }
}
