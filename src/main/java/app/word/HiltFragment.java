/*
 * Wraps the fragment's context in a Hilt context wrapper and injects members once on attach. Both
 * onAttach overloads first create the wrapper lazily through ensureContextWrapper and then call
 * injectMembers. The injected flag makes any later call a no-op. getContext returns the stored
 * wrapper, and onGetLayoutInflater wraps the inflater.
 */
package app.word;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import com.evdador.russianworld.ui.word.WordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment extends BaseFragment {
    /**
     * Created once from the base context and then reused; onAttach(Activity) checks it against the
     * activity passed in.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards injectMembers so that injection runs at most once per instance, even when both
     * onAttach overloads fire.
     */
    public boolean injected;

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A mismatch means this instance was attached before to another activity, so checkState
        // throws rather than reuse a wrapper bound to the old one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated by this fragment resolve the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectMembers() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing; the cast below
            // requires this instance to be a WordFragment.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((WordFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach both are null, so null is returned rather than a wrapper around nothing.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
