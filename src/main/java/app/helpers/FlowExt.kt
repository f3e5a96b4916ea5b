/*
 * Collects a flow inside the lifecycle scope's launchWhenStarted block, calling the action for
 * each value.
 */
package app.helpers

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleCoroutineScope

object FlowExt {
    @JvmStatic
    fun <T> launchWhenStarted(flow: Flow<T>, lifecycle: LifecycleCoroutineScope, action: (T) -> Unit) {
        lifecycle.launchWhenStarted {
            flow.collect { action.invoke(it) }
        }
    }
}
