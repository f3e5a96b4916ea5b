/*
 * Handles clicks on the drag-to-fill training screen, with one class for two buttons chosen by the
 * action code. Action 0 closes the training through the navigator. Any other code adds one to the
 * static App.rightAnswerCount and advances to the next exercise.
 */
package training2;

import android.view.View;

import ui.loading.AppendBaseFragment;

import com.evdador.russianworld.App;
import com.evdador.russianworld.ui.training.exercises.appendbydrag.TrainingAppendByDragFragment;

import kotlin.jvm.internal.Intrinsics;

import app.training2.BaseTrainingFragment;

public final class TrainingClickListener implements View.OnClickListener {
    public final int action;
    public final TrainingAppendByDragFragment fragment;

    public TrainingClickListener(TrainingAppendByDragFragment trainingAppendByDragFragment, int action) {
        this.action = action;
        this.fragment = trainingAppendByDragFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppendBaseFragment trainingAppendByDragFragment = this.fragment;
                Intrinsics.checkNotNullParameter(trainingAppendByDragFragment, "this$0");
                trainingAppendByDragFragment.getNavigator().closeTraining();
                return;
            default:
                BaseTrainingFragment trainingAppendByDragFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(trainingAppendByDragFragment2, "this$0");
                // The counter is static on App, so every fragment shares it. It is raised before
                // advanceExercise runs.
                App.rightAnswerCount++;
                trainingAppendByDragFragment2.advanceExercise();
                return;
        }
    }
}
