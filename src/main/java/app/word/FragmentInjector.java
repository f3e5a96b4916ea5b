/*
 * Hook through which a component injects members into a WordFragment.
 */
package app.word;

import com.evdador.russianworld.ui.word.WordFragment;

public interface FragmentInjector {
    void injectFragment(WordFragment wordFragment);
}
