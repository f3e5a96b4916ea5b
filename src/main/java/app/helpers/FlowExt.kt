package app.helpers

import app.flow.Flow
import lifecycle.LifecycleScopeBase

object FlowExt {
    @JvmStatic
    fun <T> launchWhenStarted(flow: Flow<T>, lifecycle: LifecycleScopeBase, action: (T) -> Unit) {
        lifecycle.launchWhenStarted {
            flow.collect { action.invoke(it) }
        }
    }
}
