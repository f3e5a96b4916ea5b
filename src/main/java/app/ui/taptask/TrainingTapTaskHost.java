/*
 * Component contract that the tap-task training base fragment casts its generated component to.
 */
package app.ui.taptask;

import com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment;

public interface TrainingTapTaskHost {
    void inject(TrainingTapTaskFragment fragment);
}
