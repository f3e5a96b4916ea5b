/*
 * Renders an exercise as a vertically stacked list of training tap-text views, one for each
 * content index that also has an answer list. Setting exercise to a non-null value removes
 * existing children. For each index it styles a TrainingTapTextView with the layout's pixel font
 * size, line height, font and black text, adds it, then gives it the question text and answer
 * substrings. A TrainingTapDoneListener holding this layout is attached to each view, beside
 * doneChannel, a shared flow that replays its last value to new collectors.
 */
package com.evdador.russianworld.customview.tapview.training

import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.evdador.russianworld.model.subunit.ui.ContentUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.russianworld.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import ui.training.TrainingTapDoneListener
import ui.training.TrainingTapTextView

class TrainingTapListLayout @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attributeSet: android.util.AttributeSet) : android.widget.LinearLayout(
    context, attributeSet
) {

    // Read by the done listener of each tap view
    val doneChannel: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    private var fontSize = context.resources.getDimensionPixelOffset(R.dimen.font_default).toFloat()
    /**
     * Line height in pixels, read once from resources and passed to every view.
     */
    private var lineHeight = context.resources.getDimensionPixelSize(R.dimen.lineHeight)

    var exercise: ExerciseUi? = null
        set(value) {
            field = value
            if (field != null) {
                removeAllViews()
                // Indices past the end of the answer list are skipped, so 4 content items with 4
                // answer lists yield 4 views; each item must be a ContentUi or the cast throws.
                for (i in 0..field!!.content!!.size - 1) {
                    if (field!!.correct_answers_strings!!.size > i) {
                        val question = (field!!.content!!.get(i) as ContentUi).text
                        val answers = field!!.correct_answers_strings!!.get(i) as List<String>
                        val tapTextView = TrainingTapTextView(context)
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
                        tapTextView.setDoneListener(TrainingTapDoneListener(this))
                    }
                }
            }
        }

    /**
     * Each read builds fresh full-width params with a content_padding top margin.
     */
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
