/*
 * Gives the exam select-task fragment a Hilt component: a wrapped context, a lazily built
 * component manager, and injection run once on attach. Both onAttach variants wrap the context
 * before injecting, so dependencies come from the component tied to this fragment. Layout
 * inflaters and view model factories are wrapped so they go through the same component.
 */
package app.exam.selecttask;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import exam2.ExamFragment;

public abstract class ExamSelectTaskFragmentBase extends ExamFragment implements GeneratedComponentManager {
    /**
     * Created on the first attach from the base context and kept, so later calls return the same
     * wrapper.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void initInjectedContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so null is returned instead
        // of building a wrapper around nothing.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initInjectedContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a finished
        // manager, and the lock keeps two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach must come from the same activity as the stored wrapper; otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjectedContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public void injectOnce() {
        // The flag makes repeated attaches skip injection, so fields are injected only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((ExamFragmentInjector) generatedComponent()).inject((ExamSelectTaskFragment) this);
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ExamSelectTaskFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
