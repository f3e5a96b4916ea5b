package app.router;

import app.training.navigation.TrainingNavigator;

/**
 * The per-fragment router the fragment component injects into the screens: navigation from the
 * fragment's own NavController (see FragmentTrainingNavigator).
 */
public interface FragmentRouter extends TrainingNavigator {
}
