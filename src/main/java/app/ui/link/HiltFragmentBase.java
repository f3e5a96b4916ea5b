package app.ui.link;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pririvex.DragExerciseHostFragment;

import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt-style fragment base: wraps the context in a component context and injects only once.
 */
public abstract class HiltFragmentBase extends DragExerciseHostFragment {

  public ContextWrapper componentContext;
  public boolean injected = false;

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Made once and reused, so every call returns the same wrapper.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.o(), this);
    }
  }

  @Override
  public void G(Activity activity) {
    super.G(activity);
    // Must run before the wrapper is made, since it checks the old wrapper against the new
    // activity.
    Preconditions(activity);
    initComponentContext();
    inject();
  }

  private void Preconditions(Activity activity) {
    ContextWrapper componentContext = this.componentContext;
    // Fails when a retained fragment is attached to a different activity, because its components
    // would belong to the old one.
    w7.b_2.c(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
  }

  @Override
  public void H(Context context) {
    super.H(context);
    initComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // Both attach paths call this; the flag stops a second injection.
    if (!injected) {
      injected = true;
      ((LinkTaskFragmentInjector) e()).inject((LinkTaskFragment) this);
    }
  }

  @Override
  public LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater inflater = super.N(savedInstanceState);
    // Wraps the inflater so inflated views can reach this fragment's component.
    return LayoutInflater.from(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context o() {
    // Returns null while detached instead of making a wrapper around no context.
    if (super.o() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
