/*
 * Loads the exercise chosen by the fragment's EXERCIZE_INDEX argument from a subunit value into
 * the drag fragment. It binds the exercise, binds its task to the top bar and title when present,
 * and renders the sentence.
 */
package ui.appendbydrag.listeners;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.ui.exercizes.appendbydrag.AppendByDragFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AppendByDragExerciseLoader extends Lambda implements Function1 {
    public final AppendByDragFragment fragment;

    public AppendByDragExerciseLoader(AppendByDragFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SubunitWithExercisesUi subunit = (SubunitWithExercisesUi) obj;
        // A null subunit, or an index outside its exercise list, leaves the screen unchanged.
        if (subunit != null) {
            AppendByDragFragment fragment = this.fragment;
            Bundle arguments = fragment.getArguments();
            int index;
            if (arguments == null) {
                // No arguments means the first exercise; a missing key also gives 0 from getInt.
                index = 0;
            } else {
                index = arguments.getInt("EXERCIZE_INDEX");
            }
            if (subunit.getExercises().size() > index) {
                ExerciseUi exercise = (ExerciseUi) subunit.getExercises().get(index);
                fragment.bindExercise(exercise);
                // Without a task, the top bar and title are left untouched.
                if (exercise.getTask() != null) {
                    TaskUi task = exercise.getTask();
                    TopbarLayoutBinding topBar = fragment.getBinding().topbarLayout;
                    TextView title = fragment.getBinding().title;
                    fragment.bindTask(task, topBar, title);
                }
                // The sentence is rendered whether or not a task exists.
                fragment.renderSentence(exercise.getFirstText(), exercise.getCorrect_answers(), exercise.getVariants());
            }
        }
        return Unit.INSTANCE;
    }
}
