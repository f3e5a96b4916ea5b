/*
 * Callback that enables or disables the submit button and, when enabling, highlights the correct
 * answer in the exercise text. It reads the current subunit from the task view model and the
 * exercise index from the fragment arguments.
 */
package app.selecttask;

import android.os.Bundle;

import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubunitEnabledObserver extends Lambda implements Function1 {
 public final SelectTaskFragment fragment;

 public SubunitEnabledObserver(final SelectTaskFragment fragment) {
	super(1);
	this.fragment = fragment;
 }

@Override public Object invoke(final Object value) {
	boolean enable = (Boolean) value;
	fragment.getBinding().submitButton.setEnabled(enable);
	if (enable) {
		SubunitWithExercisesUi subunitWithExercises = fragment.getTaskViewModel().getSubunitState().getValue();
		if (subunitWithExercises != null) {
			try {
				Bundle we = fragment.getArguments();
				int index = we == null ? 0 : we.getInt("EXERCIZE_INDEX");
				ExerciseUi exerciseUi = subunitWithExercises.getExercises().get(index);
				int answerIndex = exerciseUi.getCorrect_answer_index();
				// For example, answers ["a", "b", "c"] with correct index 2 give "c", which is
				// passed with the exercise's index to replaceWithHighlight.
				String newWord = exerciseUi.getAnswers().get(answerIndex);
				fragment.replaceWithHighlight(exerciseUi.getIndex(), newWord);
			} catch (IndexOutOfBoundsException e) {
				System.out.println();
			}
		}
	}
	return Unit.INSTANCE;
}
}
