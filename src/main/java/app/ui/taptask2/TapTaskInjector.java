/*
 * Injection entry point for TapTaskFragment, reached by casting the generated component in
 * BaseTapTaskFragment.
 */
package app.ui.taptask2;

import com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment;

public interface TapTaskInjector {
    void inject(TapTaskFragment fragment);
}
