package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.levelInfoDialog.LevelInfoDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import lifecycle.b0_2;

/**
 * Base fragment that builds a component context and injects the dialog dependencies once on
 * attach.
 */
public abstract class HiltBaseFragment extends e1.c_2 implements kc.b_2 {

    public volatile FragmentComponentManager componentManager = null;

    public final Object componentLock = new Object();


    public boolean injected = false;

    public ContextWrapper componentContext;


    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void G(Activity activity) {
        L = true;
        ContextWrapper contextWrapper = componentContext;
        // Reattaching to a different activity would leave the cached wrapper pointing at the old
        // one, so that case fails fast.
        w7.b_2.c(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContext();
        injectDialog();
    }

    @Override
    public void H(Context context) {
        super.H(context);
        initContext();
        injectDialog();
    }

    @Override
    public LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater inflater = super.N(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }



    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.e();
    }

    public final void initContext() {
        // The wrapper is created once and reused; later calls keep the first base context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.o(), this);
        }
    }

    @Override
    public Context o() {
        if (super.o() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    /**
     * Casts this to LevelInfoDialog, so only that subclass may rely on this injection path; others
     * fail with a cast error.
     */
    public void injectDialog() {
        if (!injected) {
            injected = true;
                // Injects the dialog's dependencies only once.
                LevelInfoDialogInjector injector =
                        (LevelInfoDialogInjector) e();

                injector.injectDialog((LevelInfoDialog) HiltBaseFragment.this);
        }
    }

    @Override
    public b0_2.b_2 p() {
        return hc.a_2.a(this, super.p());
    }
}
