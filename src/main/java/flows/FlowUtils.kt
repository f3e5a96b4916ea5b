package flows

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow operators for the Java callers.
 */
object FlowUtils {

    /**
     * Runs [transform] for every value of [flow] and emits what it emits; a new value cancels the
     * run for the previous one. [transform] is a suspending `(FlowCollector, value) -> Unit`.
     */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun transform(flow: Flow<*>, transform: Function3<*, *, *, *>): Flow<Any?> =
        (flow as Flow<Any?>).transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
}
