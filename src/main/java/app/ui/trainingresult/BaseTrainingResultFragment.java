/*
 * Adds Hilt injection to a training result fragment built on AppendBaseFragment. Attaching creates
 * a component-bound context wrapper once, rejects a second attach to a different activity, and
 * injects through TrainingResultInjector at most once. getContext and onGetLayoutInflater then
 * expose that wrapper, so inflated views resolve against the component.
 */
package app.ui.trainingresult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdador.russianworld.ui.trainingResult.TrainingResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.loading.AppendBaseFragment;

import dagger.hilt.internal.Preconditions;

public abstract class BaseTrainingResultFragment extends AppendBaseFragment {
    public ContextWrapper componentContext;
    public boolean injected;

    public BaseTrainingResultFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes on the first attach, when no wrapper exists, or when the stored wrapper
        // still belongs to this same activity.
        boolean condition = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkArgument(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Wrapping the parent's inflater keeps the component context in every view inflated for
        // this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void inject() {
        // Guards against a second injection when both attach overloads are called; the cast
        // requires this object to be a TrainingResultFragment.
        if (injected) return;
        injected = true;
        ((TrainingResultInjector) generatedComponent()).inject((TrainingResultFragment) this);
    }

    @Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
