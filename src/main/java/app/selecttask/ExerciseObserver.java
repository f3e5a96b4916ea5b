/*
 * Callback that fills the select-task screen from a subunit with its exercises. It picks the
 * exercise named by the fragment arguments and sets half-width answers with the correct answer
 * index. It binds the task header when present and shows the exercise's first text with a blank
 * inserted at the exercise's index. A null subunit or an out-of-range index changes nothing.
 */
package app.selecttask;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.customview.answerbtn.AnswerLayout;
import com.evdador.russianworld.customview.answerbtn.AnswerWidth;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ExerciseObserver extends Lambda implements Function1 {
 public final SelectTaskFragment fragment;

  public ExerciseObserver(final SelectTaskFragment fragment) {
	super(1);
	this.fragment = fragment;
 }

 @Override public Object invoke(final Object value) {
	SubunitWithExercisesUi subunitWithExercises = (SubunitWithExercisesUi) value;
	if (subunitWithExercises != null) {
		SelectTaskFragment    _this = fragment;
		Bundle we = _this.getArguments();
		// Reads EXERCIZE_INDEX, spelled differently from the training screen's key; absent
		// arguments or an absent key give 0.
		int index = we == null ? 0 : we.getInt("EXERCIZE_INDEX");
		if (subunitWithExercises.getExercises().size() > index) {
			ExerciseUi exerciseUi = subunitWithExercises.getExercises().get(index);
			Intrinsics.checkNotNullParameter(exerciseUi, "exerciseUi");
			final var binding        = _this.getBinding();
			final AnswerLayout answersBinding = binding.answerLayout;
		 answersBinding.setType(AnswerWidth.HALF);
			answersBinding.setAnswers(exerciseUi.getAnswers());
			answersBinding.setCorrect_answer(exerciseUi.getCorrect_answer_index());

			if (exerciseUi.getTask() != null) {
			 TaskUi                  task = exerciseUi.getTask();
			 TopbarLayoutBinding     topbarBinding = binding.topbar;
			 TextView textView = binding.titleText;
			 _this.bindTask(task, topbarBinding, textView);
			}
			final String text2 = exerciseUi.getFirstText();
			int index2 = exerciseUi.getIndex();
			// Without first text, the content text view is not updated here.
			if (text2 != null) {
			 // Mark the gap to fill at the word's position
			 final StringBuilder wordBuilder = new StringBuilder(text2);
			 // The index must lie between 0 and the text length, or insert throws
			 // StringIndexOutOfBoundsException; for "cat sat" and index 4 the result is "cat
			 // __sat".
			 wordBuilder.insert(index2, "__");
			 binding.contentText.setText(wordBuilder);
			}
		}
	}
	return Unit.INSTANCE;
 }
}
