/*
 * Declares the inject call that OnboardingBaseFragment makes on its generated component.
 */
package app.onboarding.next;

import com.evdador.russianworld.ui.onboarding.OnboardingFragment;

public interface FragmentInjector {
    void inject(OnboardingFragment onboardingFragment);
}
