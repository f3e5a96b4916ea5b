/*
 * Injection entry point for TrainingResultFragment, used by BaseTrainingResultFragment's cast of
 * its generated component.
 */
package app.ui.trainingresult;

import com.evdador.russianworld.ui.trainingResult.TrainingResultFragment;

public interface TrainingResultInjector {
    void inject(TrainingResultFragment fragment);
}
