/*
 * Fills the sort-task screen from the loaded subunit data each time it is invoked. It picks the
 * exercise at the index stored in the fragment arguments and passes its answers and correct answer
 * to the answer layout. It binds the task header when there is one and loads the exercise content
 * with needLink off. Null data or an out-of-range index leave the screen unchanged.
 */
package app.ui.sorttask;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ContentUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SortTaskUiObserver extends Lambda<Unit> implements Function1<SubunitWithExercisesUi, Unit> {
    public final SortTaskFragment this$0;

    public SortTaskUiObserver(SortTaskFragment sortTaskFragment) {
        super(1);
        this.this$0 = sortTaskFragment;
    }

    @Override
    public Unit invoke(SubunitWithExercisesUi subunitWithExercisesUi) {
        SubunitWithExercisesUi data = subunitWithExercisesUi;
        if (data != null) {
            SortTaskFragment sortTaskFragment = this.this$0;
            Bundle arguments = sortTaskFragment.getArguments();
            // Missing arguments, or a missing EXERCIZE_INDEX key, give index 0, the first
            // exercise.
            int i = arguments == null ? 0 : arguments.getInt("EXERCIZE_INDEX");
            // Example: with 3 exercises, index 2 is shown and index 3 is skipped silently.
            if (data.getExercises().size() > i) {
                ExerciseUi exerciseUi = data.getExercises().get(i);
                Intrinsics.checkNotNullParameter(exerciseUi, "exerciseUi");
                sortTaskFragment.getBinding().answerLayout.setAnswers(exerciseUi.getAnswers());
                sortTaskFragment.getBinding().answerLayout.setCorrect_answer(exerciseUi.getCorrect_answer());
                // Without a task, the top bar and title text are left as they were.
                if (exerciseUi.getTask() != null) {
                    TaskUi task = exerciseUi.getTask();
                    TopbarLayoutBinding topbarLayoutBinding = sortTaskFragment.getBinding().topbar;
                    Intrinsics.checkNotNullExpressionValue(topbarLayoutBinding, "binding.topbar");
                    TextView textView = sortTaskFragment.getBinding().titleText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.titleText");
                    sortTaskFragment.bindTask(task, topbarLayoutBinding, textView);
                }
                List<ContentUi> contentUis = exerciseUi.getContent();
                Intrinsics.checkNotNullParameter(contentUis, "list");
                ContentLayout contentLayout = sortTaskFragment.getBinding().contentLayout;
                // needLink is switched off before setContent, so the content is laid out with it
                // already false.
                contentLayout.setNeedLink(false);
                contentLayout.setContent(contentUis);
            }
        }
        return Unit.INSTANCE;
    }
}
