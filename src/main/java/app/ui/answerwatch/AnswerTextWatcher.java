/*
 * Watches one answer field of a fill-in exercise and reacts after each edit. When the watcher is
 * not auto-sizing and has a hint, it switches the field's font size between an empty and a
 * non-empty state. When the typed text equals this blank's correct answer, it adds the answer's
 * position to the exercise view's shared selectedPositions and rebuilds the exercise text into the
 * feedback view. Once every correct answer is selected, it signals completion through the view's
 * resultFlow, and after a match it moves focus to the next field.
 */
package app.ui.answerwatch;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdador.russianworld.customview.edittextview.EditTextView;
import com.evdador.russianworld.model.subunit.ui.CorrectAnswerUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.russianworld.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.KeyboardHelper;

public final class AnswerTextWatcher implements TextWatcher {
    public final boolean autoSize;
    public final String hintText;
    public final EditText answerField;
    public final EditTextView exerciseView;
    public final CorrectAnswerUi correctAnswer;
    /**
     * Index of this field among the blanks; the next field is looked up by the view id position +
     * 1.
     */
    public final int position;
    public final TextView feedbackView;
    public final EditText placeholderView;

    public AnswerTextWatcher(boolean autoSize, String hintText, EditText answerField, EditTextView exerciseView, CorrectAnswerUi correctAnswer, int position, TextView feedbackView, EditText placeholderView) {
        this.autoSize = autoSize;
        this.hintText = hintText;
        this.answerField = answerField;
        this.exerciseView = exerciseView;
        this.correctAnswer = correctAnswer;
        this.position = position;
        this.feedbackView = feedbackView;
        this.placeholderView = placeholderView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No operation needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No operation needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Adjust text size based on autoSize and hint availability
        if (!autoSize && hintText != null) {
            // Non-empty text uses font_large and empty text uses font_normal, so clearing the
            // field shrinks it back to font_normal.
            float textSize = (s != null && s.length() > 0)
                    ? answerField.getResources().getDimensionPixelSize(R.dimen.font_large)
                    : answerField.getResources().getDimensionPixelSize(R.dimen.font_normal);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel values read from the
            // dimension resources.
            answerField.setTextSize(0, textSize);
        }

        // Get exerciseUi if set
        ExerciseUi exericseUi = exerciseView.getExercise();
        // With no exercise bound yet, only the font size changes and the answer is not checked.
        // The comparison below is plain equality, with no trimming or case folding.
        if (exericseUi != null) {

            // Check if the entered text matches the correct answer
            if (Intrinsics.areEqual(String.valueOf(s), correctAnswer.getText())) {

                List<CorrectAnswerUi> updatedAnswers = exericseUi.getUpdatedAnswers(EditTextView.Companion.addedOffset(exerciseView));

                // Mark this position as selected
                exerciseView.selectedPositions.add(correctAnswer.getPosition());

                String text = exericseUi.getFirstText();
                // A null first text is replaced by an empty string, so the builder still receives
                // the answers and the selected positions.
                SpannableStringBuilder headline = exerciseView.buildText(text != null ? text : "", updatedAnswers, exerciseView.selectedPositions);

                if (headline != null) {
                    feedbackView.setText(headline, TextView.BufferType.SPANNABLE);
                    placeholderView.setVisibility(View.GONE);
                }

                // Check completion: all correct answers selected
                if (exerciseView.selectedPositions.size() == exericseUi.getCorrect_answers().size()) {
                    exerciseView.resultFlow.tryEmit(Boolean.TRUE);
                    Context context = answerField.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    KeyboardHelper.hideKeyboard(context);
                }

                // Move focus to next EditText if this is not the last one
                if (position != updatedAnswers.size() - 1) {
                    EditText nextEditText = (EditText) exerciseView.findViewById(position + 1);
                    if (nextEditText != null) {
                        nextEditText.requestFocus();
                    }
                }
            }
        }
    }
}
