/*
 * Callback that fills the training screen from a training with its exercises. It picks the
 * exercise named by the fragment arguments and pushes its answers and correct answer into the exam
 * answer layout. It then binds the task header when there is one and shows the exercise content
 * with links turned off. A null training or an index past the list leaves the screen untouched.
 */
package app.pelleno;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ContentUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TrainingExerciseObserver extends Lambda<Unit> implements Function1<Object, Unit> {
 public final PelleNoTaskFragment fragment;

 public TrainingExerciseObserver(final PelleNoTaskFragment fragment) {
	super(1);
	this.fragment = fragment;
 }

 @Override public Unit invoke(final Object value) {
	TrainingWithExercisesUi training = (TrainingWithExercisesUi) value;
	if (training != null) {
		PelleNoTaskFragment    _this = fragment;
		Bundle we = _this.getArguments();
		// Key is EXERCISE_INDEX; missing arguments and a missing key both give 0, the first
		// exercise.
		int index = we == null ? 0 : we.getInt("EXERCISE_INDEX");
		// For example, with three exercises, index 3 fails this test and nothing is updated.
		if (training.getExercises().size() > index) {
			ExerciseUi exerciseUi = training.getExercises().get(index);
			Intrinsics.checkNotNullParameter(exerciseUi, "exerciseUi");
			final var binding        = _this.getBinding();
			final ExamAnswerLayout answersBinding = binding.answerLayout;
			answersBinding.setAnswers(exerciseUi.getAnswers());
			answersBinding.setCorrect_answer(exerciseUi.getCorrect_answer());

			// Without a task, the top bar and title are not touched here.
			if (exerciseUi.getTask() != null) {
			 TaskUi                  task = exerciseUi.getTask();
			 TopbarLayoutBinding     topbarBinding = binding.topbar;
			 TextView textView = binding.title;
			 _this.bindTask(task, topbarBinding, textView);
			}
			final ContentLayout contentLayout = binding.contentLayout;
			final List<ContentUi> list          = exerciseUi.getContent();
			Intrinsics.checkNotNullParameter(list, "list");
			contentLayout.setNeedLink(false);
			contentLayout.setContent(list);
		}
	}
	return Unit.INSTANCE;
 }
}
