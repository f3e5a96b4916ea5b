/*
 * Injection entry point that HiltFragment casts its generated component to.
 */
package app.splash;

import com.evdador.russianworld.ui.splash.SplashFragment;

public interface SplashFragmentInjector {
    void inject(SplashFragment fragment);
}
