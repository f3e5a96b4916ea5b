/*
 * Hides the soft keyboard only when a reflective call reports a positive visible keyboard height.
 */
package app.helpers

import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {

    @JvmStatic
    fun hideKeyboard(context: Context) {
        val imm = lazy { context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
        // If the method is missing or the call fails, the height is 0 and the keyboard is left
        // alone.
        val height = try {
            val method = InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
            method.invoke(imm.value) as Int
        } catch (e: Exception) {
            0
        }
        if (height > 0) { // if keyboard is open
            imm.value.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
        }
    }
}
