package com.evdador.russianworld.customview.edittextview

import android.widget.TextView
import androidx.core.view.doOnLayout
import com.evdador.russianworld.model.subunit.ui.CorrectAnswerUi
import com.evdador.russianworld.model.subunit.ui.ExerciseUi

/**
 * Once the text is laid out, puts one input field over each answer of the exercise; the field id
 * is the answer's index, and its hint is the placeholder given for the answer's position.
 */
fun answerWatch(answers: List<CorrectAnswerUi>, exerciseUi: ExerciseUi, edit: EditTextView, text: TextView) {
    // doOnLayout runs at once if the text is already laid out; otherwise it runs once, after the
    // next layout.
    text.doOnLayout {
        answers.forEachIndexed { id, answer ->
            val hint = exerciseUi.placeholders.firstOrNull { it.position == answer.position }?.text
            EditTextView.addInputField(edit, text, answer, id, hint)
        }
    }
}
