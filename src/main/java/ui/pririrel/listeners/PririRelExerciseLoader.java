/*
 * Loads the exercise selected by the EXERCISE_INDEX argument from a training value into a
 * TrainingPririRelFragment. It passes the exercise to the edit text, shows only its image content,
 * and binds its task to the top bar and title when present. A null training or an out-of-range
 * index leaves the screen unchanged.
 */
package ui.pririrel.listeners;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.databinding.TrainingPririrelFragmentBinding;
import com.evdador.russianworld.model.subunit.ui.ContentUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.appenbytyping.TrainingPririRelFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PririRelExerciseLoader extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingPririRelFragment fragment;

    public PririRelExerciseLoader(TrainingPririRelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        TrainingWithExercisesUi training = (TrainingWithExercisesUi) obj;
        if (training != null) {
            TrainingPririRelFragment fragment = this.fragment;
            Bundle arguments = fragment.getArguments();
            int index;
            if (arguments == null) {
                index = 0;
            } else {
                // The key here is EXERCISE_INDEX; with no arguments or no such key, the index is
                // 0.
                index = arguments.getInt("EXERCISE_INDEX");
            }
            if (training.getExercises().size() > index) {
                ExerciseUi exercise = (ExerciseUi) training.getExercises().get(index);
                TrainingPririrelFragmentBinding binding = fragment.getBinding();
                binding.editText.setExercise(exercise);
                ContentLayout contentLayout = binding.contentLayout;
                // Each item is cast to ContentUi, so an item of another type throws
                // ClassCastException.
                Iterable content = exercise.getContent();
                // only image content is shown
                ArrayList images = new ArrayList();
                for (Object item : content) {
                    // Objects.equals skips an item whose type is null rather than throwing.
                    if (Objects.equals(((ContentUi) item).getType(), "image")) {
                        images.add(item);
                    }
                }
                // The layout gets a new list on each call; for example, content of text, image,
                // image gives the two images in order.
                contentLayout.setContent(images);
                // Without a task, the top bar and title are left untouched.
                if (exercise.getTask() != null) {
                    TaskUi task = exercise.getTask();
                    TopbarLayoutBinding topBar = fragment.getBinding().topbar;
                    TextView title = fragment.getBinding().titleText;
                    fragment.bindTask(task, topBar, title);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
