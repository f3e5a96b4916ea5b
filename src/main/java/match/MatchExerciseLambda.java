/*
 * Function object that receives a subunit with its exercises, picks the exercise at the position
 * passed in the fragment arguments, and gives it to the answer layout. When that exercise has a
 * task, the fragment also binds the task to the top bar and the title text. A null subunit or an
 * out-of-range position leaves the views unchanged.
 */
package match;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.ui.exercizes.match.MatchFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MatchExerciseLambda extends Lambda implements Function1 {


    public final MatchFragment fragment;

    public MatchExerciseLambda(MatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        SubunitWithExercisesUi subunit = (SubunitWithExercisesUi) value;
        if (subunit != null) {
            MatchFragment fragment = this.fragment;
            Bundle arguments = fragment.getArguments();
            // Falls back to the first exercise when the fragment has no arguments bundle;
            // Bundle.getInt also yields 0 when the key is absent.
            int index = 0;
            if (arguments != null) {
                index = arguments.getInt("EXERCIZE_INDEX");
            }

            // Only the upper bound is checked: with three exercises, position 3 is skipped, while
            // a negative position would still reach get and throw.
            if ((int)(subunit.getExercises().size()) > index) {
                ExerciseUi exerciseUi = (ExerciseUi)subunit.getExercises().get(index);
                Intrinsics.checkNotNullParameter(exerciseUi, "exerciseUi");
                fragment.getBinding().answerLayout.setExercise(exerciseUi);
                if (exerciseUi.getTask() != null) {
                    TaskUi task = exerciseUi.getTask();
                    TopbarLayoutBinding topBar = fragment.getBinding().topbarLayout;
                    Intrinsics.checkNotNullExpressionValue(topBar, "binding.topbarLayout");
                    TextView title = fragment.getBinding().titleText;
                    Intrinsics.checkNotNullExpressionValue(title, "binding.titleText");
                    fragment.bindTask(task, topBar, title);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
