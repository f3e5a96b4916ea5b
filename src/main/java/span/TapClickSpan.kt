package span

import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable range of a TapTextView; a tap runs the range's action.
 */
class TapClickSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The clicked widget is ignored; the range's own action decides what happens.
        action()
    }
}
