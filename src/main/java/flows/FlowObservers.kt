/*
 * Four entry points to one collectFlow call: three Flow extensions and the plain observe function,
 * which Java reaches as FlowObservers.observe because of this file name.
 */
@file:JvmName("FlowObservers")

package flows

import androidx.lifecycle.LifecycleCoroutineScope
import com.evdador.russianworld.app.utils.collectFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Each entry point returns the Job from collectFlow, so the caller can cancel that collection.
 */
fun <T> Flow<T>.collect(scope: LifecycleCoroutineScope, action: (T) -> Any?): Job = collectFlow(scope, action)

fun <T> Flow<T>.collectIn(scope: LifecycleCoroutineScope, action: (T) -> Any?): Job = collectFlow(scope, action)

fun <T> Flow<T>.launchInObserver(scope: LifecycleCoroutineScope, action: (T) -> Any?): Job = collectFlow(scope, action)

/** Java view of the same collect: FlowObservers.observe(flow, scope, action). */
fun <T> observe(flow: Flow<T>, scope: LifecycleCoroutineScope, action: (T) -> Any?): Job = flow.collectFlow(scope, action)
