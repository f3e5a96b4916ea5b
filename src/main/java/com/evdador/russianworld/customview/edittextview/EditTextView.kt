/*
 * Renders an exercise's text with its answers inlined and lays an input field over each answer's
 * span. Setting exercise builds the text through buildText, adds it as a TextView and then
 * schedules answerWatch on the main thread. addInputField finds an answer's pixel position in that
 * TextView, using the same start offset as buildText's colour span, and places an EditText there.
 * The type getter, derived from the current exercise, decides whether answers are bracketed and
 * how fields are styled.
 */
package com.evdador.russianworld.customview.edittextview

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.answerwatch.AnswerTextWatcher
import com.evdador.russianworld.model.subunit.ExerciseType
import com.evdador.russianworld.model.subunit.ui.CorrectAnswerUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi
import com.russianworld.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import textpos.TextPositions

class EditTextView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * 2 matches the "[]" pair buildText inserts around each answer in PLACEHOLDER mode, and 0
     * means nothing extra; the value goes to getUpdatedAnswers and is exposed through addedOffset.
     */
    private val added: Int
        get() = when (type) {
            EditTextStyle.DEFAULT -> 0
            else -> 2
        }

    private val textParams: LayoutParams
        get() {
            val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            return params
        }

    /**
     * Recomputed on every read: DEFAULT when exercise is null or its exercise_type equals
     * APPEND_BY_TYPING.desc, PLACEHOLDER for any other type.
     */
    private val type: EditTextStyle
        get() {
            var styleType = EditTextStyle.DEFAULT
            exercise?.let {
                if (it.exercise_type != ExerciseType.APPEND_BY_TYPING.desc) {
                    styleType = EditTextStyle.PLACEHOLDER
                }
            }
            return styleType
        }

    /**
     * Sorts answers by position, ascending, so buildText inserts them front to back.
     */
    class AnswerPositionComparator : Comparator<CorrectAnswerUi> {
        override fun compare(answer1: CorrectAnswerUi, answer2: CorrectAnswerUi) =
            compareValues(answer1.position, answer2.position)
    }

    var exercise: ExerciseUi? = null
        set(value) {
            // The field is stored first so that added and type, read below through
            // getUpdatedAnswers and buildText, reflect the new exercise.
            field = value
            value?.let { exerciseUi ->
                exerciseUi.firstText?.let { text ->
                    exerciseUi.getUpdatedAnswers(added).let { answers ->
                        val sb = buildText(text, answers, selectedPositions)
                        // A null result adds no view at all.
                        if (sb != null) {

                            TextView(context).apply {
                                setTextColor(Color.BLACK)
                                layoutParams = textParams
                                typeface =
                                    ResourcesCompat.getFont(
                                        context,
                                        R.font.montserrat_regular
                                    )
                                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimensionPixelSize(R.dimen.font_large)
                                        .toFloat())
                                setText(sb, TextView.BufferType.SPANNABLE)
                                addView(this)

                                // A launch on Dispatchers.Main is posted rather than run inline,
                                // so answerWatch runs after the setter returns and the TextView
                                // has been added.
                                GlobalScope.launch(Dispatchers.Main) {
                                    answerWatch(answers, exerciseUi, this@EditTextView, this@apply)
                                }
                            }

                        }
                    }
                }
            }

        }

    /**
     * Returns s with each answer's text inserted and coloured, or null if any index falls outside
     * the builder. Each position2 indexes the builder as already grown by earlier insertions, so
     * it must count the characters those added.
     */
    fun buildText(
        s: String,
        answers: List<CorrectAnswerUi>,
        selectedPositions: Set<Int>,
    ): SpannableStringBuilder? {
        try {
            var result: SpannableStringBuilder?
            val answsOrdered =
                answers.sortedWith(
                    AnswerPositionComparator())

            var offset: Int
            var color: Int

            val sb = SpannableStringBuilder(s)

            //Включаем все введенные ответы в сам текст
            answsOrdered.forEach {
                //Добавляем вариативные ответы
                if (type == EditTextStyle.PLACEHOLDER) {
                    // Example: s "ab cd", position2 3, text "x" gives "ab []cd", then "ab [x]cd",
                    // with the span on "x" from 4 to 5; DEFAULT mode gives "ab xcd" with the span
                    // from 3 to 4.
                    sb.insert(it.position2, "[]")
                    sb.insert(it.position2 + 1, it.text)
                } else {
                    sb.insert(it.position2, it.text)
                }

                //Если данный ответ находится в числе ответов, которые выбраны
                //пользователем, то красим их в голубой цвет, иначе делаем прозрачными
                color = if (it.position in selectedPositions) {
                    ContextCompat.getColor(context, R.color.blue)
                } else {
                    // Colour 0 has zero alpha, so an unselected answer is invisible but keeps its
                    // width in the text, and addInputField measures that width to size the field
                    // over it.
                    0
                }

                //Применяем цвет к нужному ответу, указав его начальную позицию
                //в тексте и длину введенного текста
                offset = if (type == EditTextStyle.PLACEHOLDER) it.position2 + 1 else it.position2
                sb.setSpan(
                    ForegroundColorSpan(color),
                    offset, offset + it.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            result = sb
            return result
        } catch (e: IndexOutOfBoundsException) {
            return null
        }
    }

    companion object {

        fun addedOffset(editTextView: EditTextView) = editTextView.added

        /**
         * Reads text.layout, so text must already be laid out; no field is added if
         * TextPositions.pointAt returns null for either end.
         */
        fun addInputField(
            edit: EditTextView,
            text: TextView,
            answer: CorrectAnswerUi,
            id: Int,
            hint: String?,
        ) {
            // Same start as buildText's span: one past the "[" in PLACEHOLDER mode.
            val offset = if (edit.type == EditTextStyle.PLACEHOLDER) answer.position2 + 1 else answer.position2

            val startPoint = TextPositions.pointAt(text, offset)
            val endPoint = TextPositions.pointAt(text, offset + answer.text.length)

            if (startPoint != null && endPoint != null) {
                // Height of the line holding the answer's start, used as the base field height.
                val startHeight = text.layout.getLineBottom(text.layout.getLineForOffset(offset)) -
                        text.layout.getLineTop(text.layout.getLineForOffset(offset))

                val input = EditText(
                    edit.context)

                //Флаг, указывающий, многострочное ли это поле
                //в случае, когда ответ помещается в одну строку ввода,
                //этот флаг будет установлен в false
                val isMultiLine = endPoint.y - startPoint.y != 0
                // The answer is multi-line when its end lies on another line than its start, and
                // the text size follows: font_normal only for a single-line field with a non-null
                // hint, even an empty one, otherwise font_large.
                input.id = id

                //Если первая буква ответа написана заглавной, то настраиваем поле ввода для
                //имен собственных, иначе настраиваем его для обычных слов
                if (answer.text.isNotEmpty() && answer.text[0].isUpperCase()) {
                    // An empty answer takes the lower-case branch.
                    input.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                } else {
                    input.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER
                }

                //Если ответ является вариативным, то у него прозрачный фон,
                //тогда как для обычного ответа задается фон из ресурса
                if (edit.type == EditTextStyle.PLACEHOLDER) {
                    input.setBackgroundColor(Color.TRANSPARENT)
                } else {
                    input.setBackgroundResource(R.drawable.edittext)
                }

                //Устанавливаем черным цвет шрифта
                input.setTextColor(Color.BLACK)

                //Поле однострочное, только если ответ помещается в одну строку
                input.isSingleLine = !isMultiLine

                //Устанавливаем размер шрифта
                input.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    (if (!isMultiLine && hint != null) input.resources.getDimensionPixelSize(
                        R.dimen.font_normal
                    ) else input.resources.getDimensionPixelSize(R.dimen.font_large)).toFloat()
                )

                //Указываем максимально допустимую длину текста
                input.filters = arrayOf(InputFilter.LengthFilter(answer.text.length))

                //Задаем шрифт Монсерат
                input.typeface = ResourcesCompat.getFont(
                    input.context,
                    R.font.montserrat_regular
                )

                //Вычисляем ширину поля ввода, в случае, когда конец ответа находится на той же
                //строке, что и его начало, вычисляем ширину стандартным образом, иначе задаем ширину,
                //равную всей ширине текста
                val inputWidth: Int = if (endPoint.y != startPoint.y) edit.width else endPoint.x - startPoint.x

                //Задаем параметры поля ввода в соответствии с параметрами ответа
                val layoutParams =
                    LayoutParams(inputWidth,
                        startHeight + endPoint.y - startPoint.y)
                // Example: line height 40, start y 100 and end y 140 give height 40 + 40 = 80,
                // covering both lines, and the width becomes the whole view width because the ends
                // sit on different lines; the margins put the field's top-left corner at the start
                // point.
                layoutParams.topMargin = startPoint.y
                layoutParams.marginStart = startPoint.x
                input.layoutParams = layoutParams

                //Задаем нижний отступ поля ввода
                input.setPadding(0, 0, 0, input.context.resources.getDimensionPixelSize(
                    R.dimen.divider_width_default) * 2)

                //Устанавливаем значение по умолчанию
                if (hint != null && hint.isNotEmpty()) {
                    input.hint = hint
                    // Centering needs both a single line and a non-empty hint; an empty hint sets
                    // no hint and gravity 0.
                    input.gravity = if (!isMultiLine) Gravity.CENTER else 0
                } else {
                    input.gravity = 0
                }

                input.addTextChangedListener(
                    AnswerTextWatcher(isMultiLine,
                        hint,
                        input,
                        edit,
                        answer,
                        id,
                        text,
                        input)
                )

                edit.addView(input)
            }
        }
    }

    @JvmField val resultFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Holds position values, not position2; only matching answers are drawn blue, and it is read
     * only when exercise is set, so it must be filled beforehand.
     */
    @JvmField var selectedPositions = mutableSetOf<Int>()
}
