/*
 * Maps settings to locale strings: each collect of GetLocale collects the source and forwards one
 * string per settings value through GetLocaleCollector.
 */
package usecase.locale

import com.evdador.datastore.model.settings.SettingsUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class GetLocale(private val source: Flow<SettingsUi>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(GetLocaleCollector(collector))
    }

    class GetLocaleCollector(private val collector: FlowCollector<String>) :
        FlowCollector<SettingsUi> {
        override suspend fun emit(value: SettingsUi) {
            // An empty stored locale falls back to the device language
            val locale =
                if (value.locale.isEmpty()) Locale.getDefault().language else value.locale
            collector.emit(locale)
        }
    }
}
