/*
 * Turns an exercise into a vertical column of tap-text views, one per content item that has a
 * matching list of answer strings. Assigning the exercise property drives all of it: it clears old
 * children and builds each view with shared text styling, a fresh margin params object, its
 * question text and its answer substrings. Each view gets a TapCompletionCheck built with this
 * layout as its done listener. doneChannel is the replaying shared flow exposed alongside those
 * views.
 */
package com.evdador.russianworld.customview.tapview

import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.evdador.russianworld.model.subunit.ui.ContentUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.russianworld.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import app.taptext.TapCompletionCheck
import app.taptext.TapTextView

class TapListLayout @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attributeSet: android.util.AttributeSet) : android.widget.LinearLayout(
    context, attributeSet
) {

    // Read by the done listener of each tap view
    val doneChannel: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    /**
     * Converted to whole pixels once, then applied with COMPLEX_UNIT_PX, so it is not scaled
     * again.
     */
    private var fontSize = context.resources.getDimensionPixelOffset(R.dimen.font_default).toFloat()
    private var lineHeight = context.resources.getDimensionPixelSize(R.dimen.lineHeight)

    var exercise: ExerciseUi? = null
        set(value) {
            field = value
            // A null exercise leaves the current children in place.
            if (field != null) {
                removeAllViews()
                // With 3 content items and 2 answer lists, only indices 0 and 1 get a view; a null
                // content or answer list throws.
                for (i in 0..field!!.content!!.size - 1) {
                    if (field!!.correct_answers_strings!!.size > i) {
                        val question = (field!!.content!!.get(i) as ContentUi).text
                        val answers = field!!.correct_answers_strings!!.get(i) as List<String>
                        val tapTextView = TapTextView(context)
                        // Each view gets its own new LayoutParams, because the getter builds one
                        // on each read.
                        tapTextView.layoutParams = params
                        tapTextView.setLineHeight(lineHeight)
                        tapTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            fontSize
                        )
                        tapTextView.setTypeface(
                            ResourcesCompat.getFont(
                                context,
                                com.russianworld.app.R.font.montserrat_regular
                            )
                        )
                        addView(tapTextView)
                        tapTextView.text = question
                        tapTextView.setTextColor(Color.BLACK)
                        tapTextView.setSubstrings(answers)
                        tapTextView.setDoneListener(TapCompletionCheck(this))
                    }
                }
            }
        }

    private val params: LayoutParams get() {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        params.topMargin = context.resources.getDimensionPixelSize(R.dimen.content_padding)
        return params
    }

    init {
        orientation = LinearLayout.VERTICAL
    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
