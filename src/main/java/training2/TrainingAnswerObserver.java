/*
 * Reacts to a boolean answer signal in the drag-to-fill training exercise. On true, it adds the
 * answer layout's correct position to the selected positions and finds the current exercise from
 * the EXERCISE_INDEX argument. It then enables submit if the selection count equals the number of
 * correct answers, or otherwise launches SetDoneContinuation in the lifecycle scope. In both cases
 * it re-renders the sentence. On false it does nothing.
 */
package training2;

import android.os.Bundle;

import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.appendbydrag.TrainingAppendByDragFragment;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TrainingAnswerObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingAppendByDragFragment fragment;

    public TrainingAnswerObserver(TrainingAppendByDragFragment trainingAppendByDragFragment) {
        super(1);
        this.fragment = trainingAppendByDragFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        if ((Boolean) obj) {
            TrainingAppendByDragFragment trainingAppendByDragFragment = this.fragment;
            Objects.requireNonNull(trainingAppendByDragFragment);
            // An IndexOutOfBoundsException anywhere in this block ends handling quietly. Steps
            // already done, such as an added position, stay done.
            try {
                // The position is added before the count check, so it counts toward the total
                // compared below.
                trainingAppendByDragFragment.getSelectedPositions().add(trainingAppendByDragFragment.getBinding().answerLayout.getCorrect_position());
                TrainingWithExercisesUi trainingWithExercisesUi = trainingAppendByDragFragment.getTrainingViewModel().getTrainingState().getValue();
                ExerciseUi exerciseUi = null;
                if (trainingWithExercisesUi != null) {
                    Bundle bundle = trainingAppendByDragFragment.getArguments();
                    // Without arguments, exercise 0 is used. An index past the end of the list
                    // leaves exerciseUi null, so nothing further happens.
                    int i = 0;
                    if (bundle != null) {
                        i = bundle.getInt("EXERCISE_INDEX");
                    }
                    if (trainingWithExercisesUi.getExercises().size() > i) {
                        exerciseUi = trainingWithExercisesUi.getExercises().get(i);
                    }
                }
                if (exerciseUi != null) {
                    // Example: with 3 correct answers and an empty selection at the start, the
                    // first and second answers launch the coroutine and the third enables submit.
                    if (trainingAppendByDragFragment.getSelectedPositions().size() == exerciseUi.getCorrect_answers().size()) {
                        trainingAppendByDragFragment.getBinding().submitButton.setEnabled(true);
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trainingAppendByDragFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDoneContinuation(trainingAppendByDragFragment, exerciseUi));
                    }
                    // Runs after either branch, with the exercise's first text, correct answers
                    // and variants.
                    trainingAppendByDragFragment.renderSentence(exerciseUi.getFirstText(), exerciseUi.getCorrect_answers(), exerciseUi.getVariants());
                }
            } catch (IndexOutOfBoundsException unused) {
                // an out-of-range position or exercise is ignored
            }
        }
        return Unit.INSTANCE;
    }
}
