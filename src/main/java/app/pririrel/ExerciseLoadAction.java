/*
 * Callback that receives a loaded SubunitWithExercisesUi and shows one of its exercises in a
 * PririRelFragment, chosen by the index stored in the fragment's arguments. The exercise goes to
 * the edit text, its image content goes to the content layout, and its task, when present, is
 * bound to the top bar and title through the fragment's bindTask. A null value, or an index not
 * below the exercise count, leaves the screen unchanged.
 */
package app.pririrel;

import android.os.Bundle;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.databinding.PririrelFragmentBinding;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ContentUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.ui.exercizes.appenbytyping.PririRelFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

public final class ExerciseLoadAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PririRelFragment fragment;

    public ExerciseLoadAction(PririRelFragment pririRelFragment) {
        super(1);
        this.fragment = pririRelFragment;
    }

    @Override // functions.UnaryFunction
    public final Unit invoke(Object obj) {
        SubunitWithExercisesUi subunitWithExercisesUi = (SubunitWithExercisesUi) obj;
        if (subunitWithExercisesUi != null) {
            PririRelFragment fragment = this.fragment;
            Bundle bundle = fragment.getArguments();
            int i;
            // With no arguments bundle the first exercise is shown; getInt also returns 0 when the
            // key is absent.
            if (bundle == null) {
                i = 0;
            } else {
                i = bundle.getInt("EXERCIZE_INDEX");
            }
            // The index must be below the list size: with 3 exercises, index 2 loads the last one
            // and index 3 is skipped.
            if (subunitWithExercisesUi.getExercises().size() > i) {
                ExerciseUi exerciseUi = (ExerciseUi) subunitWithExercisesUi.getExercises().get(i);
                Intrinsics.checkNotNullParameter(exerciseUi, "exerciseUi");
                PririrelFragmentBinding binding = fragment.getBinding();
                binding.editText.setExercise(exerciseUi);
                ContentLayout contentLayout = binding.contentLayout;
                Iterable content = exerciseUi.getContent();
                ArrayList arrayList = new ArrayList();

                // only image content is shown in the content layout
                for (Object obj2 : content) {
                    // The match is exact and case-sensitive, and the kept items stay in their
                    // original order.
                    if (Intrinsics.areEqual(((ContentUi) obj2).getType(), "image")) {
                        arrayList.add(obj2);
                    }
                }

                contentLayout.setContent(arrayList);
                TaskUi task = exerciseUi.getTask();
                // Without a task, the top bar and title keep whatever they showed before.
                if (task != null) {
                    TaskUi taskUi = task;
                    TopbarLayoutBinding topBar = fragment.getBinding().topbarLayout;
                    Intrinsics.checkNotNullExpressionValue(topBar, "binding.topBar");
                    TextView textView = fragment.getBinding().title;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
                    fragment.bindTask(taskUi, topBar, textView);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
