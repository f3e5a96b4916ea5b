package app.profile;

import com.evdador.russianworld.ui.profile.ProfileFragment;

/**
 * BaseProfileFragment casts its generated component to this to inject ProfileFragment.
 */
public interface ProfileInjector {
    /**
     * Sets ProfileFragment's injected fields from the generated fragment component.
     */
    void inject(ProfileFragment fragment);
}
