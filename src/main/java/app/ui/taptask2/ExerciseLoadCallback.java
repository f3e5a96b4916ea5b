/*
 * Callback run with a loaded subunit. It picks one exercise by the fragment's EXERCIZE_INDEX
 * argument and hands it to the tap list. When that exercise has a task, it also binds the task
 * into the top bar and the title.
 */
package app.ui.taptask2;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ExerciseLoadCallback extends Lambda implements Function1 {
    public final TapTaskFragment fragment;

    public ExerciseLoadCallback(TapTaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        SubunitWithExercisesUi subunit = (SubunitWithExercisesUi) o;
        // A null subunit is ignored and leaves the screen untouched.
        if (subunit != null) {
            TapTaskFragment fragment1 = fragment;
            Bundle args = fragment1.getArguments();
            boolean bundleEmpty = args == null;
            // No arguments bundle, or a bundle without the key, gives index 0.
            int position = bundleEmpty ? 0 : args.getInt("EXERCIZE_INDEX");
            // Out-of-range indexes are skipped: with three exercises, index 3 fails 3 > 3 and
            // nothing is shown.
            if (subunit.getExercises().size() > position) {
                ExerciseUi exercise = (ExerciseUi) subunit.getExercises().get(position);
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                fragment1.getBinding().tapList.setExercise(exercise);
                // Without a task the exercise is still shown, but the top bar and title keep their
                // current content.
                if (exercise.getTask() != null) {
                    TaskUi task = exercise.getTask();
                    TopbarLayoutBinding topBar = fragment1.getBinding().topbar;
                    Intrinsics.checkNotNullExpressionValue(topBar, "binding.topbar");
                    TextView title = fragment1.getBinding().title;
                    Intrinsics.checkNotNullExpressionValue(title, "binding.title");
                    fragment1.bindTask(task, topBar, title);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
