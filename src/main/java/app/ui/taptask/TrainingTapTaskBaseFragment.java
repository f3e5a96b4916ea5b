/*
 * Gives the tap-task training fragment a lazily created component context and a one-time injection
 * on attach. The wrapper is built from super.getContext() when first needed, and both onAttach
 * overloads request injection. The injected flag is never reset, so injection happens at most once
 * per instance. getContext and the inflater return the wrapper.
 */
package app.ui.taptask;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment;

import app.training2.BaseTrainingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

abstract public class TrainingTapTaskBaseFragment extends BaseTrainingFragment {

    public ContextWrapper componentContext;
    public boolean injected = false;

    public TrainingTapTaskBaseFragment(int i) {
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
        // Rejects reattachment: a wrapper already tied to another activity makes checkState throw
        // IllegalStateException.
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
        // Wrapping the inflater lets inflated views resolve the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }


    @Override
    public void inject() {
        if (injected ) {
            return;
        }
        // The cast throws ClassCastException unless the instance is a TrainingTapTaskFragment.
        injected =  true;
        ((TrainingTapTaskHost) generatedComponent()).inject((TrainingTapTaskFragment) this);
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach; afterwards the component wrapper is returned
        // instead of the host context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
