package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/**
 * [upstream] with a buffer of [capacity] values between it and its collector, so a slow collector
 * does not hold up the upstream.
 */
@Suppress("UNCHECKED_CAST")
class FlowBuffer(upstream: Flow<*>, capacity: Int) : Flow<Any?> by (upstream as Flow<Any?>).buffer(capacity)
