package app.ui.locale;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import e1.c_2;

import hc.DefaultViewModelFactories;

import lifecycle.ViewModelProvider;

import kc.b_2;

import w7.Preconditions;

/**
 * Hilt-style fragment base that builds its component lazily and injects once, the first time it
 * attaches.
 */
public abstract class BaseHiltFragment
extends c_2
implements b_2 {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean injected;
    public final Object lock;

    public BaseHiltFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public BaseHiltFragment(int n) {
        super(n);
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Wraps the base context only once; later calls keep the first wrapper.
     */
    public final void attachContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.o(), this);
        }
    }

    @Override
    public void G(Activity object) {
        L = true;
        ContextWrapper context = this.componentContext;
        // Passes on first attach, or when the new Activity is the one already wrapped; a retained
        // fragment reattached to another Activity fails the precondition.
        boolean bl = context == null || FragmentComponentManager.findActivity(context) == object;
        Preconditions.c(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContext();
        this.injectOnce();
    }

    @Override
    public void H(Context context) {
        super.H(context);
        this.attachContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking; componentManager is volatile so a second thread sees a fully built
     * manager after the unlocked null check.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public Context o() {
        // Returns null only while detached and never wrapped; otherwise always the wrapped
        // context.
        if (super.o() == null && this.componentContext == null) {
            return null;
        }
        this.attachContext();
        return this.componentContext;
    }

    /**
     * The flag keeps repeated attach callbacks from injecting twice; the cast assumes every
     * subclass is a SelectLocaleDialog.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((LocaleInjector)this.e()).inject((SelectLocaleDialog)this);
        }
    }

    @Override
    public ViewModelProvider.Factory p() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.p());
    }
}
