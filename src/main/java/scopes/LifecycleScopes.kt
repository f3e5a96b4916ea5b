/*
 * Returns the owner's lifecycleScope, whose coroutines are cancelled once the owner is destroyed.
 */
package scopes

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
