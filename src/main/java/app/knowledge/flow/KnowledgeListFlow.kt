/*
 * Wraps an upstream Flow so that every emitted list is converted with toUi into Data items and
 * emitted again with a Header at index 0.
 */
package app.knowledge.flow

import com.evdador.russianworld.model.knowledge.KnowledgeAdapterData
import com.evdador.russianworld.model.knowledge.toUi
import com.example.core_db.model.KnowledgeDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<List<KnowledgeDb>> -> Flow<List<KnowledgeAdapterData>>, with a header item in front
 */
class KnowledgeListFlow(
    private val upstream: Flow<List<KnowledgeDb>>
) : Flow<List<KnowledgeAdapterData>> {

    override suspend fun collect(collector: FlowCollector<List<KnowledgeAdapterData>>) {
        upstream.collect { list ->
            val ui = list.map { item ->
                KnowledgeAdapterData.Data(item.toUi()) as KnowledgeAdapterData
            }.toMutableList()

            // The Header is inserted after mapping, so an empty upstream list still emits a
            // one-element list that holds only the Header.
            ui.add(0, KnowledgeAdapterData.Header)

            collector.emit(ui)
        }
    }
}
