/*
 * This base fragment connects Hilt injection. On attach it builds a context wrapper bound to the
 * fragment's component and then injects. getContext and the layout inflater both hand out such
 * wrappers, so inflated views can reach the component. Both onAttach overloads call inject, and
 * the injected flag limits injectSubunit to a single run.
 */
package subunit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.loading.AppendBaseFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends AppendBaseFragment {
    public boolean injected = false;
    /**
     * Built once from the base context, and null until the fragment is attached.
     */
    public ContextWrapper componentContext;

    // Wraps the fragment's context so the Hilt component can be reached from it.
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public HiltInjectedFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // If the stored wrapper belongs to a different activity than the one being attached, this
        // throws IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach both contexts are null, so null is returned instead of a wrapper around
        // null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // generatedComponent() must implement SubunitInjector and this instance must be a
        // SubunitFragment, or the casts throw.
        if (!injected) {
            injected = true;
            ((SubunitInjector) generatedComponent()).injectSubunit((SubunitFragment) this);
        }
    }
}
