package app.exam.selecttask;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.a_2;

import lifecycle.b0_2;

import ui.base.BaseFragment;

public abstract class ExamSelectTaskFragmentBase extends BaseFragment implements kc.b_2 {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in e() publishes a fully built manager to other
     * threads.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();

    public final void initInjectedContext() {
        if (this.componentContext == null) {
            // The wrapped context is created once and reused; later attaches keep the first
            // wrapper.
            this.componentContext = a_2.b(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached and never wrapped, matching the plain fragment behaviour.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initInjectedContext();
        return this.componentContext;
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public void onAttach(Activity activity) {
        mCalled = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment re-attached to another activity would keep a component bound to the
        // old one, so this check fails instead.
        w7.b_2.c(contextWrapper == null || a_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Inflated views get a context tied to this fragment so view injection can reach the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    /**
     * Injection runs at most once even though both onAttach overloads call this.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((ExamFragmentInjector) e()).inject((ExamSelectTaskFragment) this);
        }
    }

    public boolean injected = false;

    @Override
    public b0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply injected view models.
        return hc.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public ExamSelectTaskFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
