/*
 * A button whose background and text colour follow its enabled state, switching between two
 * resource pairs that the layout's attributes can override.
 */
package com.evdador.russianworld.customview.enabledbtn

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.inject.ThemeIds
import com.russianworld.app.R

class EnabledButton(context: Context, attributeSet: AttributeSet) :
    AppCompatButton(context, attributeSet) {

    var enabledTextColor: Int = R.color.white
    var disabledTextColor: Int = R.color.gray

    var enabledBackground: Int = R.drawable.btn_blue
    var disabledBackground: Int = R.drawable.btn_gray_border


    /**
     * Once the ids are read, the button is styled for its starting enabled state; an exception
     * anywhere in this block is caught, keeping whatever ids were assigned before it.
     */
    init {
        try {
            // The indexes 0 to 3 refer to positions in the ThemeIds.ids array, and each
            // falls back to the defaults above.
            this.context.theme.obtainStyledAttributes(attributeSet, ThemeIds.ids, 0, 0).apply {
                enabledTextColor = getResourceId(3, R.color.white)
                disabledTextColor = getResourceId(1, R.color.gray)

                enabledBackground = getResourceId(2, R.drawable.btn_blue)
                disabledBackground = getResourceId(0, R.drawable.btn_gray_border)

                if (isEnabled)
                    applyEnabledStyle()
                else
                    applyDisabledStyle()
            }
        } catch (e: Exception) {
            println()
        }
    }

    fun applyDisabledStyle() {
        // A zero background id leaves both background and text colour untouched, since the colour
        // is applied only together with the background.
        if (disabledBackground != 0) {
            setBackgroundResource(disabledBackground)
            setTextColor(ContextCompat.getColor(context, disabledTextColor))
        }
    }

    fun applyEnabledStyle() {
        if (enabledBackground != 0) {
            setBackgroundResource(enabledBackground)
            setTextColor(ContextCompat.getColor(context, enabledTextColor))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // super runs first, then the restyle, so every enable or disable made through this method
        // swaps the resource pair.
        super.setEnabled(enabled)
        if (enabled) {
            applyEnabledStyle()
        } else {
            applyDisabledStyle()
        }
    }

}
