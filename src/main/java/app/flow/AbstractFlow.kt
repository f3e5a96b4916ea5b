package app.flow

import app.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T : Any> : Flow<T> {

    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector: SafeCollector<T>
        safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // the block of the concrete flow emits into the safe collector
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // Runs even when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
