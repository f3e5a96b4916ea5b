/*
 * Base fragment that wires Hilt dependency injection into the exam fragment. On attach it builds a
 * context wrapper tied to the fragment and injects the fragment once through a lazily created
 * component. getContext and the layout inflater both use that same wrapper, and view models come
 * from Hilt's default factory. The component manager is created under a lock with double-checked
 * locking. The context wrapper and the injected flag are set on the attach path.
 */
package exam;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evdador.russianworld.ui.exam.ExamFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltExamFragment extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, so a second attach does not inject again.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    public HiltExamFragment() {
    }

    public HiltExamFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = componentContext;
        boolean hasContext = true;
        // A retained fragment reattached to a different activity fails the state check instead of
        // keeping a wrapper around the old one.
        if (fragmentContext != null && FragmentComponentManager.findActivity(fragmentContext) != activity) {
            hasContext = false;
        }
        Preconditions.checkState(hasContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that views inflated by this fragment get the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The volatile field lets later calls skip the lock once it is set, and the recheck
            // inside stops two threads from creating two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ExamFragmentInjector injector = (ExamFragmentInjector) generatedComponent();
            // The cast expects every subclass to be an ExamFragment; any other subclass throws
            // ClassCastException.
            injector.inject((ExamFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach neither context exists, so this returns null rather than building a
        // wrapper around a null base.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
