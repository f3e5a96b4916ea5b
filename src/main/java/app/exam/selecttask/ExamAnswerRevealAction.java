/*
 * Re-enables the fragment's action button and then marks the current exercise's correct answer on
 * screen. The exercise is taken from the selected part at the EXERCISE_INDEX argument. Its answer
 * string is read at the exercise's correct answer index, and both are passed to highlightAnswer.
 */
package app.exam.selecttask;

import android.os.Bundle;

import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment;
import com.nortebex.core_network.model.exam.Part;
import com.nortebex.core_network.model.subunit.Exercise;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ExamAnswerRevealAction extends Lambda implements Function1 {
    public final ExamSelectTaskFragment fragment;

    public ExamAnswerRevealAction(ExamSelectTaskFragment examSelectTaskFragment) {
        super(1);
        this.fragment = examSelectTaskFragment;
    }

    public final void invoke ( final boolean b ) {
        fragment.getBinding().actionButton.setEnabled ( true );
        Part part = fragment.getPartViewModel().selectedPart.getValue ();
        if (part != null) {
            try {
                Bundle bundle = fragment.getArguments();
                // Missing arguments fall back to the first exercise, index 0.
                int i = bundle == null ? 0 : bundle.getInt ( "EXERCISE_INDEX" );
                Exercise exercise = part.getExercises ().get ( i );
                String answer = (String) exercise.getAnswers ().get ( exercise.getCorrect_answer_index () );
                fragment.highlightAnswer ( exercise.getIndex (), answer );
            }
            catch (IndexOutOfBoundsException e) {
                System.out.println ();
            }
        }
    }

    /**
     * Generic entry point used through Function1: it unboxes the Boolean, runs the typed invoke
     * and returns Unit.
     */
    @Override
    public Object invoke(Object object) {
        this.invoke ( ((Boolean) object).booleanValue () );
        return Unit.INSTANCE;
    }
}
