/*
 * Lazily wraps the fragment's context in a component context and injects the fragment at most once
 * on attach. Both onAttach overloads create the wrapper and call inject, and the injected flag
 * turns repeated calls into no-ops. getContext and the layout inflater hand out the wrapper rather
 * than the raw host context.
 */
package app.ui.sorttask;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment;

import app.pririvex.DragExerciseHostFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

abstract public class SortTaskBaseFragment extends DragExerciseHostFragment {

    public ContextWrapper componentContext;
    public boolean injected = false;

    public SortTaskBaseFragment(int i) {
        super(i);
    }

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // that is, when the same instance is reattached elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context bound to the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }


    @Override
    public void inject() {
        if (injected ) {
            return;
        }
        // The flag is set before injecting. The cast of this throws ClassCastException unless the
        // instance is a SortTaskFragment.
        injected =  true;
        ((SortTaskHost) generatedComponent()).inject((SortTaskFragment) this);
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and before any wrapper exists; once the wrapper is
        // created, it keeps being returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
