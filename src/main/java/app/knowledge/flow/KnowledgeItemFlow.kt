/*
 * Adapts an upstream Flow by converting each item with toUi as it is collected. A null upstream
 * item is passed on as null without conversion.
 */
package app.knowledge.flow

import com.evdador.russianworld.model.knowledge.toUi
import com.evdador.russianworld.model.knowledge.ui.DraroZo
import com.example.core_db.model.KnowledgeDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow<KnowledgeDb?> -> Flow<DraroZo?>
 */
class KnowledgeItemFlow(
    private val upstream: Flow<KnowledgeDb?>
) : Flow<DraroZo?> {

    override suspend fun collect(collector: FlowCollector<DraroZo?>) {
        upstream.collect { item ->
            collector.emit(item?.toUi())
        }
    }
}
