/*
 * Entry point the base fragment casts its component to for one-time injection.
 */
package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

public interface TrainingFragmentInjector {
  void inject(TrainingFragment fragment);
}
