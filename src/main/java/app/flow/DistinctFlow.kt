/*
 * Passes upstream values through, dropping each value whose key is equivalent to the key of the
 * last value emitted.
 */
package app.flow

import app.flow.internal.NullSurrogate

internal class DistinctFlow<T : Any>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // NullSurrogate marks that nothing has been emitted yet, so a real null key is still
        // compared normally.
        var previousKey: Any? = NullSurrogate
        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === NullSurrogate || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
