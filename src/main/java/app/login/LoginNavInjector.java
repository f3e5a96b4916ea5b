package app.login;

import com.evdador.russianworld.ui.login.LoginFragment;

/**
 * LoginBaseFragment casts its generated component to this to inject LoginFragment.
 */
public interface LoginNavInjector {
    /**
     * Sets LoginFragment's injected fields from the generated fragment component.
     */
    void inject(LoginFragment fragment);
}
