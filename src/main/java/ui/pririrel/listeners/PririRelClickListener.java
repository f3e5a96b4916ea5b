/*
 * Handles clicks for a TrainingPririRelFragment: any nonzero kind calls advanceExercise, and zero
 * calls closeTraining.
 */
package ui.pririrel.listeners;

import android.view.View;

import com.evdador.russianworld.ui.training.exercises.appenbytyping.TrainingPririRelFragment;

import app.training2.BaseTrainingFragment;

public final class PririRelClickListener implements View.OnClickListener {
    // selects which action a click runs
    public final int kind;
    public final TrainingPririRelFragment fragment;

    /**
     * kind is fixed at construction, so one listener always runs the same action.
     */
    public PririRelClickListener(TrainingPririRelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            // advanceExercise is reached through the BaseTrainingFragment type that the fragment
            // extends.
            BaseTrainingFragment trainingFragment = this.fragment;
            trainingFragment.advanceExercise();
        } else {
            // Closes through the training view model, not the fragment itself.
            this.fragment.getTrainingViewModel().closeTraining();
        }
    }
}
