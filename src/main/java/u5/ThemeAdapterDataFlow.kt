/*
 * Wraps an upstream flow of UI themes so that each list it emits reaches the adapter with one
 * header item in front.
 */
package u5

import app.content2.AppDataHolder
import com.evdador.russianworld.model.theme.ThemeUi
import com.evdador.russianworld.model.theme.adapter.ThemeAdapterData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the "available themes" header (the theme repository's second slot) before the theme rows.
 */
class ThemeAdapterDataFlow(
    private val upstream: Flow<List<ThemeUi>>,
    private val getThemes: AppDataHolder
) : Flow<List<ThemeAdapterData>> {
    override suspend fun collect(collector: FlowCollector<List<ThemeAdapterData>>) {
        // Each upstream list gives exactly one emission: two themes give [Header, Data, Data], and
        // an empty list still gives the header alone.
        upstream.collect { value ->
            collector.emit(listOf<ThemeAdapterData>(ThemeAdapterData.Header(getThemes.second as String)) + value.map { ThemeAdapterData.Data(it) })
        }
    }
}
