/*
 * Underlined clickable span that resets its TextView's selection and forwards clicks to an
 * optional listener.
 */
package widget.link

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableLinkSpan(private val linkAction: Pair<String, View.OnClickListener?>) : ClickableSpan() {

    override fun onClick(view: View) {
        // Assumes the host is a TextView with Spannable text; otherwise the casts throw.
        val tv = view as TextView
        val s = tv.text as Spannable
        // Collapses the selection to offset 0.
        Selection.setSelection(s, 0)
        view.invalidate()
        linkAction.second?.onClick(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
