/*
 * Translates each window layout change from the extension through the adapter's translate,
 * together with its activity, and forwards the result to the compat callback.
 */
package androidx.window.layout

import android.app.Activity
import androidx.window.extensions.ExtensionInterface
import androidx.window.extensions.ExtensionWindowLayoutInfo

/** Callback that translates WindowLayoutInfo from extension to compat version and forwards it. */
class ExtensionTranslatingCallback(
    private val callback: ExtensionInterfaceCompat.ExtensionCallbackInterface,
    private val adapter: ExtensionAdapter
) : ExtensionInterface.ExtensionCallback {
    override fun onWindowLayoutChanged(activity: Activity, newLayout: ExtensionWindowLayoutInfo) {
        callback.onWindowLayoutChanged(activity, adapter.translate(activity, newLayout))
    }
}
