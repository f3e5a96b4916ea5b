/*
 * Base dialog fragment that connects a dialog to a Hilt component. On attach it wraps the host
 * context and then asks the lazily built fragment component to inject the dialog, at most once.
 * injectDialog casts the component to LevelInfoDialogInjector and this fragment to
 * LevelInfoDialog, so any other subclass fails with ClassCastException during attach. getContext
 * and layout inflation both hand out context wrappers tied to this fragment. View model creation
 * goes through Hilt's default factories.
 */
package app.ui.base;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.levelInfoDialog.LevelInfoDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager = null;

    public final Object componentLock = new Object();


    /**
     * Set before the injector is called, so a later attach never injects again, even if the first
     * attempt threw.
     */
    public boolean injected = false;

    /**
     * Null until the first initContext call; after that it is kept, which is why onAttach compares
     * its activity with the new one.
     */
    public ContextWrapper componentContext;


    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Attaching to a different activity than the stored wrapper's throws
        // IllegalStateException, because the kept wrapper would still point at the old activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContext();
        injectDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity check, but like the other it wraps the context before
        // injecting.
        initContext();
        injectDialog();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }



    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is only taken while the manager is still null, and the
        // second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so this returns null
        // instead of wrapping a null context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public void injectDialog() {
        if (!injected) {
            injected = true;
                // Injects the dialog's dependencies only once.
                LevelInfoDialogInjector injector =
                        (LevelInfoDialogInjector) generatedComponent();

                injector.injectDialog((LevelInfoDialog) HiltBaseFragment.this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories and returns the
        // factory it builds for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
