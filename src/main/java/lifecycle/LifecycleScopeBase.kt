/*
 * Gives a coroutine scope a launcher tied to a lifecycle: subclasses supply the context and
 * lifecycle, and launchWhenStarted waits for the started state.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class LifecycleScopeBase : CoroutineScope {
    abstract val lifecycle: Lifecycle

    /** Запускает [block] сопрограмму один раз, когда [LifecycleOwner] находится в состоянии [Lifecycle.State.STARTED]. */
    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launch {
        // Switches to the main thread, without re-dispatching when already there, before waiting
        // on the lifecycle.
        withContext(Dispatchers.Main.immediate) {
            lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
        }
    }
}
