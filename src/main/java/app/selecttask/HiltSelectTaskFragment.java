/*
 * Gives the select-task fragment a component-aware context and injects it through SelectTaskHost.
 * The context wrapper is built lazily from the base context. Each onAttach overload ensures it
 * exists before injecting, and the layout inflater is wrapped so inflated views resolve the
 * fragment's component.
 */
package app.selecttask;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.pririvex.DragExerciseHostFragment;

import com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltSelectTaskFragment extends DragExerciseHostFragment {

	public HiltSelectTaskFragment(int contentLayoutId) { super(contentLayoutId); }

	public ContextWrapper contextWrapper;

 @Override public Context getContext() {
  // Returns null until a base context exists or a wrapper is cached, so no wrapper is ever built
  // around null.
  if (super.getContext() == null && contextWrapper == null)
   return null;
  injectIfNeeded();
  return contextWrapper;
 }

 private void injectIfNeeded() {
  if (contextWrapper == null) {
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
  }
 }

 public boolean injected = false;

 @Override public void inject() {
  // Guards against injecting twice when both onAttach overloads run for one attach.
  if (!injected) {
   injected = true;
   ((SelectTaskHost) generatedComponent()).inject((SelectTaskFragment) this);
  }
 }

 @Override public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper contextWrapper = this.contextWrapper;
  // Attaching to an activity other than the cached wrapper's throws IllegalStateException.
  Preconditions.checkState(
   (contextWrapper == null) || FragmentComponentManager.findActivity(contextWrapper) == activity
   ,"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
  );
  injectIfNeeded();
  inject();
 }

 @Override public void onAttach(final Context context) {
  super.onAttach(context);
  injectIfNeeded();
  inject();
 }

 @Override public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
  return (LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this)));
 }
}
