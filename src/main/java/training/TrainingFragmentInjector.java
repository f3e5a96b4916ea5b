/*
 * Interface the generated component is cast to when injecting a TrainingSelectTaskFragment.
 */
package training;

import com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment;

public interface TrainingFragmentInjector {

   void injectInto(TrainingSelectTaskFragment fragment);
}
