/*
 * Contract the fragment component meets to inject a LinkTaskFragment; HiltFragmentBase.inject
 * calls it.
 */
package app.ui.link;

import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment;

public interface LinkTaskFragmentInjector {

    void inject(LinkTaskFragment linkTaskFragment);
}
