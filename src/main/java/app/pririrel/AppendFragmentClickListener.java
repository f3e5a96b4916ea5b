/*
 * Click listener shared by buttons on a PririRelFragment, where the type fixed at construction
 * picks the action: 0 navigates back and any other value advances to the next exercise.
 */
package app.pririrel;

import android.view.View;

import com.evdador.russianworld.ui.exercizes.appenbytyping.PririRelFragment;

import app.pririvex.DragExerciseHostFragment;

public final class AppendFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final PririRelFragment fragment;

    public AppendFragmentClickListener(PririRelFragment pririRelFragment, int i) {
        type = i;
        fragment = pririRelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                this.fragment.getNavigator().goBack();
                return;
            }
            default: {
                // The fragment is used through the DragExerciseHostFragment type, to which
                // PririRelFragment is assignable, and advanceExercise performs the step.
                DragExerciseHostFragment exerciseFragment = this.fragment;
                exerciseFragment.advanceExercise();
                return;
            }
        }
    }
}
