package textpos

import android.graphics.Point
import android.widget.TextView

/**
 * Positions of characters inside a laid-out TextView.
 */
object TextPositions {

    /**
     * Left edge and line top, in pixels relative to the view, of the character at offset; null
     * while the view has no layout yet or the offset is outside its text.
     */
    @JvmStatic
    fun pointAt(text: TextView, offset: Int): Point? {
        // The layout is null until the first layout pass.
        val layout = text.layout ?: return null
        // An offset equal to the length is allowed: it is the position just past the last
        // character.
        if (offset < 0 || offset > text.text.length) return null
        val line = layout.getLineForOffset(offset)
        return Point(
            layout.getPrimaryHorizontal(offset).toInt() + text.totalPaddingLeft,
            layout.getLineTop(line) + text.totalPaddingTop
        )
    }
}
