package com.evdador.russianworld.app.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in the fragment's lifecycle scope, so a click listener never waits on it.
 */
fun Fragment.launchAt(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
