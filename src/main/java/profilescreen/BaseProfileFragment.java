/*
 * Gives ProfileFragment its Hilt setup and its back handling. The component manager is made once
 * under a lock, and the context and inflater are wrapped around that component. The first attach
 * injects the fragment, including its router. In onCreate, a back callback tied to this fragment's
 * lifecycle forwards system back to onBackPressed, which the subclass implements.
 */
package profilescreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import app.router.FragmentRouter;
import javax.inject.Inject;

import com.evdador.russianworld.ui.profile.ProfileFragment;
import app.profile.ProfileInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ProfileFragment: sets up its component and injects the fragment (its routers).
 */
public abstract class BaseProfileFragment extends Fragment
        implements GeneratedComponentManager {
    // The ContextWrapper for ViewComponentManager and FragmentComponentManager.
    public ContextWrapper contextWrapper;

    // Lazily created component manager, guarded by componentLock.
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    // The profile tab's own router (back within the lessons host); injected.
    @Inject
    public FragmentRouter router;

    public BaseProfileFragment() {
    }

    public BaseProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns the generated component of this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock; the inner check keeps two racing
        // threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // The first time onAttach is called we need to initialize the component context.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper yet; a later attach must come from the same activity as
        // the existing wrapper, otherwise checkState throws.
        boolean contextMatches = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
        Preconditions.checkState(contextMatches,
                    "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
                );
        initializeComponentContext();
        injectFragment();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Returns null only while neither the framework context nor a wrapper exists; otherwise
        // callers get the wrapper, built here if needed.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped so inflated views can reach this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the default one, so view models for this fragment can
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // super.getContext avoids recursing through this class's getContext, which calls this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        // Both onAttach overloads call here, so the flag keeps the component from injecting the
        // router twice.
        if (injected) {
            return;
        }
        // The flag is set before injecting; the cast requires the subclass to be
        // ProfileFragment.
        injected = true;
        ((ProfileInjector) generatedComponent()).inject((ProfileFragment) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The back callback is added after the base onCreate. With this fragment as its owner, it
        // works only while the fragment is started and is removed when the fragment is destroyed.
        super.onCreate(savedInstanceState);
        // System back is handed to onBackPressed while this fragment exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback is created enabled and is not disabled here, so while the fragment
                // is started each system back reaches the subclass instead of the default
                // handling.
                onBackPressed();
            }
        });
    }

    /**
     * The subclass decides where back leads, because the default back handling does not run while
     * the callback is active.
     */
    public abstract void onBackPressed();
}
