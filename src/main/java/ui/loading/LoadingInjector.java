package ui.loading;

import app.pririvex.DragExerciseHostFragment;

/**
 * The exercise host fragment casts its generated component to this to inject its navigation.
 */
public interface LoadingInjector {
    /**
     * The host fragment is passed in so the component can fill its injected fields.
     */
    void inject(DragExerciseHostFragment fragment);
}
