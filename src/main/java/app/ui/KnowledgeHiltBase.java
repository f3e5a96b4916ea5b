/*
 * Base fragment that gives its subclass a wrapped component context and injects it once, on
 * attach. Both onAttach overloads create the context wrapper before calling inject. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups resolve against the fragment's
 * component. Subclasses must be KnowledgeFragment, because inject casts to it.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class KnowledgeHiltBase extends BaseFragment {

    public ContextWrapper componentContext;

    /**
     * Set before injection runs, so repeated attaches, or both onAttach overloads firing, inject
     * only once.
     */
    public boolean injected = false;

    public KnowledgeHiltBase(int i) {
        super(i);
    }

    /**
     * Builds the wrapper from the first non-null host context and reuses it for the rest of the
     * fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach is accepted only if the existing wrapper belongs to the same activity;
        // otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Injects the fragment's dependencies only once.
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((KnowledgeNavigator) generatedComponent()).openKnowledge((KnowledgeFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before the first attach; after that the cached wrapper is returned even once
        // the host context is gone.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
