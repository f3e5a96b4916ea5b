/*
 * Turns a click on either of two training-screen buttons into a fragment action chosen at
 * construction.
 */
package app.ui.taptask;

import android.view.View;

import com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two buttons; actionId 0 asks to close the training and any other
 * value advances the exercise.
 */
public final class TrainingTapTaskClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched, so every other value, negative ones included, takes the default branch.
     */
    public final int actionId;
    public final TrainingTapTaskFragment fragment;

    public TrainingTapTaskClickListener(TrainingTapTaskFragment trainingTapTaskFragment, int i) {
        this.actionId = i;
        this.fragment = trainingTapTaskFragment;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.actionId) {
            case 0: {
                TrainingTapTaskFragment fragment = this.fragment;
                // Throws NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Closing goes through the training view model rather than the fragment itself.
                fragment.getTrainingViewModel().closeTraining();
                return;
            }
            default: {
                TrainingTapTaskFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.advanceExercise();
                return;
            }
        }
    }
}
