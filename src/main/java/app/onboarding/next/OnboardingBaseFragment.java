package app.onboarding.next;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.evdador.russianworld.ui.onboarding.OnboardingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import lifecycle.b0_2;

import kc.b_2;

/**
 * Base class for the onboarding fragment that sets up its Hilt component and injection.
 */
public abstract class OnboardingBaseFragment extends Fragment
        implements b_2 {
    // The ContextWrapper for ViewComponentManager and FragmentComponentManager.
    public ContextWrapper contextWrapper;

    // Lazily created component manager, guarded by componentLock.
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public OnboardingBaseFragment() {
    }

    public OnboardingBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns the generated component of this fragment.
     */
    @Override
    public final Object e() {
        // Double-checked locking: the volatile field publishes the manager, and the lock ensures
        // only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    // The first time onAttach is called we need to initialize the component context.
    @Override
    public void G(Activity activity) {
        L = true;
        ContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists yet or the existing one wraps this same activity.
        boolean contextMatches = (wrapper == null || FragmentComponentManager.c(wrapper) == activity);
        w7.b_2.c(contextMatches,
                    "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
                );
        initializeComponentContext();
        injectFragment();

    }

    @Override
    public void H(Context context) {
        super.H(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public Context o() {
        // Before attach, with neither a base context nor a wrapper, returns null; otherwise the
        // wrapper is created on first use and returned.
        if (super.o() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater inflater = super.N(savedInstanceState);
        // Inflating through this wrapper gives views this fragment's Hilt component.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public b0_2.b_2 p() {
        return hc.a_2.a(this, super.p());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.b(super.o(), this);
        }
    }

    public void injectFragment() {
        // G and H both call this; the flag limits injection to one run.
        if (injected) {
            return;
        }
        // The flag is set before injecting; the cast requires the subclass to be
        // OnboardingFragment.
        injected = true;
        ((FragmentInjector) e()).inject((OnboardingFragment) this);
    }
}
