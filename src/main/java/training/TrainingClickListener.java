/*
 * Click listener whose action is fixed by the type given at construction: 0 closes the training
 * through the view model, and any other value moves on to the next exercise.
 */
package training;

import android.view.View;

import com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment;

public final class TrainingClickListener implements View.OnClickListener {


    public final int type;
    public final TrainingSelectTaskFragment fragment;

    public TrainingClickListener(TrainingSelectTaskFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0 -> this.fragment.getTrainingViewModel().closeTraining();
            default -> this.fragment.advanceExercise();
        }
    }
}
