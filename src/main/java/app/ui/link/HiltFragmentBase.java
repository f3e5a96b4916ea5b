/*
 * Base for LinkTaskFragment that attaches it to its Hilt fragment component. On attach it wraps
 * the host context in a component context and checks the fragment is not being reattached to a
 * different activity. It then injects itself once through LinkTaskFragmentInjector. After that,
 * getContext and the layout inflater hand out component-wrapped contexts, so views inflated here
 * can reach the fragment's component.
 */
package app.ui.link;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pririvex.DragExerciseHostFragment;

import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends DragExerciseHostFragment {

  public ContextWrapper componentContext;
  /**
   * Both onAttach overloads can run for a single attach, so this flag keeps injection to one pass.
   */
  public boolean injected = false;

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Built once and reused on later attaches, which lets onAttach(Activity) compare the
      // activity the wrapper was built for with the new one.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This runs before initComponentContext. On a first attach the wrapper is null and the check
    // passes; on a repeat attach to another activity, checkState throws IllegalStateException.
    Preconditions(activity);
    initComponentContext();
    inject();
  }

  private void Preconditions(Activity activity) {
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LinkTaskFragmentInjector) generatedComponent()).inject((LinkTaskFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the parent inflater in a new component context for this fragment.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // This returns null only before the first attach, when there is neither a host context nor a
    // wrapper. After a detach it still returns the existing wrapper.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
