package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import com.evdador.russianworld.ui.knowledge.KnowledgeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt-style fragment base: wraps the fragment context so injection and view inflation see the
 * fragment component, and injects at most once.
 */
public abstract class KnowledgeHiltBase extends BaseFragment {

    public ContextWrapper componentContext;

    public boolean injected = false;

    public KnowledgeHiltBase(int i) {
        super(i);
    }

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.o(), this);
        }
    }

    @Override
    public void G(Activity activity) {
        super.G(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to another activity would keep a wrapper bound to the old
        // one, so this check fails on a mismatched activity.
        w7.b_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject runs, since injection resolves through the fragment
        // component.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void H(Context context) {
        super.H(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater N(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.N(bundle);
        // Wrapping the inflater lets inflated views reach the fragment's component instead of only
        // the activity's.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    // Injects the fragment's dependencies only once.
    @Override
    public void inject() {
        if (!injected) {
            // Set before injecting so a second attach callback skips a repeated injection.
            injected = true;
            ((KnowledgeNavigator) e()).openKnowledge((KnowledgeFragment) this);
        }
    }

    @Override
    public Context o() {
        // Returns null while detached rather than building a wrapper around a null base context.
        if (super.o() == null && componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
