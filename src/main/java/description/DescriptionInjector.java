/*
 * Declares the hook the Hilt base class calls to inject a DescriptionFragment.
 */
package description;

import com.evdador.russianworld.ui.exercizes.description.DescriptionFragment;

public interface DescriptionInjector {
    void inject(DescriptionFragment descriptionFragment);
}
