/*
 * A button that shows one of three answer looks, each a border or filled background with its own
 * text colour and opacity. The property initializer does not run the setter, so the button keeps
 * its XML look until state is first assigned.
 */
package com.evdador.russianworld.customview.answerbtn

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.russianworld.app.R

class AnswerButton : AppCompatButton {
    /**
     * Every assignment, even of the current value, reapplies drawable, text colour and alpha.
     * RIGHT is the only filled look and the only one drawn at half opacity.
     */
    var state: AnswerState = AnswerState.DEFAULT
        set(value) {
            field = value
            when(value) {
                AnswerState.DEFAULT -> {
                    setBackgroundResource(R.drawable.btn_blue_border)
                    setTextColor(ContextCompat.getColor(context, R.color.blue))
                    alpha = 1f
                }
                AnswerState.WRONG -> {
                    setBackgroundResource(R.drawable.btn_red_border)
                    setTextColor(ContextCompat.getColor(context, R.color.red))
                    alpha = 1f
                }
                AnswerState.RIGHT -> {
                    setBackgroundResource(R.drawable.btn_blue)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    alpha = 0.5f
                }
            }
        }

    constructor(context: Context) : super(
        context,
        null
    ) {

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {

    }

}
