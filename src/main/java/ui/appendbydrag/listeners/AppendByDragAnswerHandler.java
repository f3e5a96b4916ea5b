/*
 * Handles a boolean answer event in the drag exercise; false does nothing. On true it records the
 * answer layout's correct position and looks up the current exercise. It then either enables the
 * button once enough positions are chosen or launches NextAnswerBlock in the fragment's lifecycle
 * scope, and redraws the sentence.
 */
package ui.appendbydrag.listeners;

import android.os.Bundle;

import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.ui.exercizes.appendbydrag.AppendByDragFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppendByDragAnswerHandler extends Lambda implements Function1 {
    public final AppendByDragFragment fragment;

    public AppendByDragAnswerHandler(AppendByDragFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; null fails on unboxing.
        if ((Boolean) obj) {
            AppendByDragFragment fragment = this.fragment;
            // Any IndexOutOfBoundsException in this block stops the remaining steps, and the call
            // still returns Unit.
            try {
                fragment.getSelectedPositions().add(fragment.getBinding().answerLayout.getCorrect_position());
                SubunitWithExercisesUi subunit = fragment.getTaskViewModel().getSubunitState().getValue();
                ExerciseUi exercise;
                if (subunit != null) {
                    Bundle arguments = fragment.getArguments();
                    int index;
                    if (arguments == null) {
                        index = 0;
                    } else {
                        // Bundle.getInt gives 0 when the key is absent, the same as having no
                        // arguments.
                        index = arguments.getInt("EXERCIZE_INDEX");
                    }
                    // An index past the end of the list leaves exercise null, so nothing more
                    // happens after the position is recorded.
                    if (subunit.getExercises().size() > index) {
                        exercise = (ExerciseUi) subunit.getExercises().get(index);
                    } else {
                        exercise = null;
                    }
                } else {
                    exercise = null;
                }
                if (exercise != null) {
                    // Example: two correct answers and two recorded positions enable the button;
                    // one recorded position launches NextAnswerBlock instead.
                    if (fragment.getSelectedPositions().size() == exercise.getCorrect_answers().size()) {
                        fragment.getBinding().enabledButton.setEnabled(true);
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextAnswerBlock(fragment, exercise));
                    }
                    // The sentence is redrawn whichever branch ran.
                    fragment.renderSentence(exercise.getFirstText(), exercise.getCorrect_answers(), exercise.getVariants());
                }
            } catch (IndexOutOfBoundsException e) {
                // ignored
            }
        }
        return Unit.INSTANCE;
    }
}
