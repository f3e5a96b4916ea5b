/*
 * Lets a Flow be collected in a LifecycleCoroutineScope by handing it to collectFlow, and returns
 * the Job.
 */
package y5

import androidx.lifecycle.LifecycleCoroutineScope
import com.evdador.russianworld.app.utils.collectFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.collectIn(scope: LifecycleCoroutineScope, action: (T) -> Any?): Job = collectFlow(scope, action)
