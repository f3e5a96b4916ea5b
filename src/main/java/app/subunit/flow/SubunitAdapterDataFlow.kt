/*
 * Turns each list emitted upstream into exactly one list of adapter items, wrapping every element
 * as SubunitAdapterData.Data in the same order. An empty list yields an empty list. Upstream is
 * collected only while this flow is being collected.
 */
package app.subunit.flow

import com.evdador.russianworld.model.subunit.adapter.SubunitAdapterData
import com.evdador.russianworld.model.subunit.ui.SubunitUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubunitAdapterDataFlow(
    private val upstream: Flow<List<SubunitUi>>
) : Flow<List<SubunitAdapterData>> {
    override suspend fun collect(collector: FlowCollector<List<SubunitAdapterData>>) {
        upstream.collect(
            object : FlowCollector<List<SubunitUi>> {
                override suspend fun emit(value: List<SubunitUi>) {
                    collector.emit(value.map { SubunitAdapterData.Data(it) }.toList())
                }
            }
        )
    }
}
