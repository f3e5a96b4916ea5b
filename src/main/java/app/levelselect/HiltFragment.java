/*
 * Base fragment that connects the level-selection screen to Hilt. On attach it wraps the base
 * context with Hilt's fragment context wrapper and injects a SelectLevelFragment once. getContext
 * and the layout inflater then return the wrapped context, so views inflated through it can reach
 * the fragment's component. The component manager is created lazily under a lock, and the default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package app.levelselect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps injection to a single
     * pass.
     */
    public boolean injected = false;

    public HiltFragment() {}

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach always passes because the wrapper is still null. A later attach must
        // resolve to the same Activity, otherwise it throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapped context so that views created from this inflater are
        // tied to the fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists. The second check
        // inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object lock = new Object();

    public final void ensureContext() {
        // The wrapper is built only once and kept; the onAttach check is what ties later attaches
        // to the same Activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call. The cast means only a SelectLevelFragment subclass
            // can be injected, and any other subclass throws ClassCastException.
            injected = true;
            ((SelectLevelComponent) generatedComponent()).injectFragment((SelectLevelFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach. After detach, super returns null but the kept wrapper is
        // still returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected ViewModels are created through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
