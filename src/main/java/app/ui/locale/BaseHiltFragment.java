/*
 * Base dialog fragment that wires in Hilt injection: on attach it wraps the host context in a
 * component context and injects once, and it routes layout inflation and view-model creation
 * through Hilt. The component manager is created lazily and may be read from several threads, and
 * injection needs the instance to be a SelectLocaleDialog.
 */
package app.ui.locale;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment
extends DialogFragment
implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injectOnce, so repeated onAttach calls inject only the first time.
     */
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

    public final void attachContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity object) {
        super.onAttach(object);
        ContextWrapper context = this.componentContext;
        // Passes on first attach, or when the stored component context belongs to this same
        // activity; a fragment carried over to a new activity fails here.
        boolean bl = context == null || FragmentComponentManager.findActivity(context) == object;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.attachContext();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachContext();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater makes views inflated by this fragment see the Hilt component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, with neither context available, returns null instead of building a
        // wrapper around a null base.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        this.attachContext();
        return this.componentContext;
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, and the cast means injection throws unless this
            // instance is a SelectLocaleDialog.
            this.injected = true;
            ((LocaleInjector)this.generatedComponent()).inject((SelectLocaleDialog)this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
