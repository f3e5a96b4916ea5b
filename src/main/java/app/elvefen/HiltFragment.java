/*
 * Base fragment that connects a fragment to Hilt dependency injection. On attach it wraps the host
 * context in a component-aware ContextWrapper and injects the fragment through the generated
 * component. The component manager is created lazily with double-checked locking. The same wrapper
 * is returned by getContext, and the layout inflater is wrapped too, so views inflated here can
 * reach fragment-scoped bindings. The injected flag means inject runs at most once, even though
 * both onAttach overloads call it.
 */
package app.elvefen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evdador.russianworld.ui.lesson.LessonFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Guards the lazy creation of componentManager; the field is volatile, so the unlocked first
     * read sees a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int i) {
        super(i);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = false;
        // The check passes on first attach, when there is no wrapper yet, or when the existing
        // wrapper belongs to the activity now attaching. Reattaching to a different activity fails
        // it.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectInternal();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context with this fragment's component so inflated views can
        // resolve fragment-scoped dependencies.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContext() {
        // Creates the wrapper once from the base context; later calls keep the first one, which is
        // why onAttach rejects a second activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectInternal() {
        if (!this.injected) {
            // The flag is set before injecting, so later onAttach calls skip injection. The cast
            // requires the concrete instance to be a LessonFragment.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((LessonFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a base context nor a wrapper; once a wrapper
        // exists it is returned even after the base context is gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
