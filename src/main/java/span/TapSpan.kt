package span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Set over every tap range after its click span, so the range keeps its colour span's colour
 * and is drawn without the link underline.
 */
class TapSpan : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        // Only the underline is removed; the colour still comes from the range's colour span.
        tp.isUnderlineText = false
    }
}
