/*
 * Callback run after an answer is chosen. It enables the action button and, when the training
 * state holds a value, highlights the correct answer of the current exercise in the fragment.
 */
package training;

import android.os.Bundle;

import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TrainingAnswerLambda extends Lambda<Unit> implements Function1<Object, Unit> {


    public final TrainingSelectTaskFragment fragment;

    public TrainingAnswerLambda(TrainingSelectTaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        ((Boolean) value).booleanValue();
        TrainingSelectTaskFragment fragment = this.fragment;
        fragment.getBinding().actionButton.setEnabled(true);
        // Reads the current value of the view model's training state; when it is null, only the
        // button changes.
        TrainingWithExercisesUi training = fragment.getTrainingViewModel().getTrainingState().getValue();
        if (training != null) {

            try {
                Bundle arguments = fragment.getArguments();
                // The position comes from the fragment arguments and defaults to 0. An
                // out-of-range position or correct-answer index throws IndexOutOfBoundsException,
                // which the catch absorbs, so the button stays enabled and no highlight is
                // applied.
                int index = arguments == null ? 0 : arguments.getInt("EXERCISE_INDEX");
                ExerciseUi exercise = (ExerciseUi)training.getExercises().get(index);
                List answers = exercise.getAnswers();
                fragment.replaceWithHighlight(exercise.getIndex(), (String)answers.get(exercise.getCorrect_answer_index()));
            } catch (IndexOutOfBoundsException e) {
                System.out.println();
            }
        }
        return Unit.INSTANCE;
    }
}
