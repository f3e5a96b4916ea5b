/*
 * Base fragment that hooks the exam result fragment into Hilt injection. On attach it wraps the
 * host context with a FragmentComponentManager context wrapper, then injects the fragment once
 * through the component that generatedComponent creates lazily under componentLock. getContext and
 * the layout inflater hand out that wrapper, so views and lookups made through them see the
 * fragment's component. The default ViewModel factory is also routed through Hilt's fragment
 * factory.
 */
package app.examresult.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.evdador.russianworld.ui.examResult.ExamResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class ExamResultFragmentBase extends Fragment
    implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked creation in generatedComponent never lets another thread
   * see a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Stops injectFragment from injecting twice when onAttach runs more than once.
   */
  public boolean injected = false;

  public ExamResultFragmentBase() {
  }

  public ExamResultFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with no wrapper built yet, there is nothing to wrap, so null is returned just
    // as a plain Fragment would return it.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The wrapper outlives one attach, so a fragment reattached to a different activity would keep
    // a wrapper bound to the old one; this check fails fast in that case.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((ExamResultFragmentInjector) generatedComponent()).inject((ExamResultFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
