/*
 * Binds the tap-task training screen to the loaded training data each time it is invoked. It
 * selects the exercise at the index from the fragment arguments and gives the whole exercise to
 * the tap list layout. It binds the task header only when the exercise has a task. Null data or an
 * index past the end change nothing.
 */
package app.ui.taptask;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainingTapTaskUiObserver extends Lambda<Unit> implements Function1<TrainingWithExercisesUi, Unit> {
    public final TrainingTapTaskFragment this$0;

    public TrainingTapTaskUiObserver(TrainingTapTaskFragment trainingTapTaskFragment) {
        super(1);
        this.this$0 = trainingTapTaskFragment;
    }

    @Override
    public Unit invoke(TrainingWithExercisesUi trainingWithExercisesUi) {
        TrainingWithExercisesUi data = trainingWithExercisesUi;
        if (data != null) {
            TrainingTapTaskFragment trainingTapTaskFragment = this.this$0;
            Bundle arguments = trainingTapTaskFragment.getArguments();
            // The key here is EXERCISE_INDEX; absent arguments or an absent key resolve to index
            // 0.
            int i = arguments == null ? 0 : arguments.getInt("EXERCISE_INDEX");
            // Example: with 2 exercises, indices 0 and 1 bind and index 2 is skipped.
            if (data.getExercises().size() > i) {
                ExerciseUi exercise = data.getExercises().get(i);
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                trainingTapTaskFragment.getBinding().tapListLayout.setExercise(exercise);
                // With no task, the top bar and title keep their current text.
                if (exercise.getTask() != null) {
                    TaskUi task = exercise.getTask();
                    TopbarLayoutBinding topbarLayoutBinding = trainingTapTaskFragment.getBinding().topbar;
                    Intrinsics.checkNotNullExpressionValue(topbarLayoutBinding, "binding.topBar");
                    TextView textView = trainingTapTaskFragment.getBinding().title;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
                    trainingTapTaskFragment.bindTask(task, topbarLayoutBinding, textView);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
