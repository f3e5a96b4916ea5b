package com.evdador.russianworld.app.utils

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow in the given lifecycle scope while its lifecycle is at least STARTED and
 * hands every value to [action] (its result is not used, so Java Function1 handlers fit).
 */
fun <T> Flow<T>.collectFlow(scope: LifecycleCoroutineScope, action: (T) -> Any?): Job =
    scope.launchWhenStarted { collect { action(it) } }
