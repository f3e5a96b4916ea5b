/*
 * Fills the drag-to-fill training screen each time the training state emits. It takes the exercise
 * at the EXERCISE_INDEX argument and shows it. If the exercise has a task, it binds that task to
 * the top bar and title. It then renders the sentence from the first text, correct answers and
 * variants. A null state, or an index past the end of the exercise list, is ignored.
 */
package training2;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.appendbydrag.TrainingAppendByDragFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TrainingExerciseObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingAppendByDragFragment fragment;

    public TrainingExerciseObserver(TrainingAppendByDragFragment trainingAppendByDragFragment) {
        super(1);
        this.fragment = trainingAppendByDragFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        TrainingWithExercisesUi trainingWithExercisesUi2 = (TrainingWithExercisesUi) obj;
        if (trainingWithExercisesUi2 != null) {
            TrainingAppendByDragFragment trainingAppendByDragFragment = this.fragment;
            Bundle bundle = trainingAppendByDragFragment.getArguments();
            // Without arguments, the index is 0, the first exercise.
            int i = 0;
            if (bundle != null) {
                i = bundle.getInt("EXERCISE_INDEX");
            }
            // Example: with 2 exercises, indexes 0 and 1 go on, and index 2 or higher does
            // nothing.
            if (trainingWithExercisesUi2.getExercises().size() > i) {
                ExerciseUi exercise = trainingWithExercisesUi2.getExercises().get(i);
                trainingAppendByDragFragment.showExercise(exercise);
                // If there is no task, bindTask is not called, so the top bar and title are left
                // as they were.
                if (exercise.getTask() != null) {
                    TaskUi task = exercise.getTask();
                    TopbarLayoutBinding topbarLayoutBinding = trainingAppendByDragFragment.getBinding().topbar;
                    Intrinsics.checkNotNullExpressionValue(topbarLayoutBinding, "binding.topBar");
                    TextView textView = trainingAppendByDragFragment.getBinding().titleText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
                    trainingAppendByDragFragment.bindTask(task, topbarLayoutBinding, textView);
                }
                // Renders whether or not a task was bound, after showExercise has run.
                trainingAppendByDragFragment.renderSentence(exercise.getFirstText(), exercise.getCorrect_answers(), exercise.getVariants());
            }
        }
        return Unit.INSTANCE;
    }
}
