/*
 * Hilt base for the description fragment: it wraps the fragment's context in a component context
 * wrapper and injects the fragment once. Both onAttach overloads build the wrapper if it is
 * missing and then call inject. The injected flag keeps later attaches from injecting again.
 * getContext returns the wrapper, and onGetLayoutInflater builds its inflater from a wrapper, so
 * views and callers get the wrapped context.
 */
package description;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ui.loading.AppendBaseFragment;

import com.evdador.russianworld.ui.exercizes.description.DescriptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltDescriptionFragment extends AppendBaseFragment {
    public ContextWrapper contextWrapper;
    public boolean injected;

    public HiltDescriptionFragment(int layoutId) {
        super(layoutId);
        this.injected = false;
    }

    private void injectContext() {
        // Creates the wrapper once; every later attach and getContext call reuses it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // On a reattach, the activity must be the one the existing wrapper was made for. Any other
        // activity fails the state check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a later call skips injection entirely.
            this.injected = true;
            ((DescriptionInjector) generatedComponent()).inject((DescriptionFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a host context nor a wrapper. Once the wrapper
        // exists, it is returned even if super reports no context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }
}
