/*
 * Supplies the training fragment with a component-aware context and injects it. getContext lazily
 * wraps the base context. Both onAttach overloads ensure the wrapper exists and then inject, and
 * onGetLayoutInflater wraps the inflater so inflated views see the fragment's component.
 */
package app.pelleno;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.training2.BaseTrainingFragment;

import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for PelleNoTaskFragment with the same wrapping and one-time injection as the
 * select-task base.
 */
public abstract class HiltPelleNoFragment extends BaseTrainingFragment {

 public HiltPelleNoFragment(int contentLayoutId) { super(contentLayoutId); }

 public ContextWrapper contextWrapper;

 @Override public Context getContext() {
  // Before attach there is neither a base context nor a cached wrapper, so null is returned
  // instead of wrapping null.
  if (super.getContext() == null && contextWrapper == null)
   return null;
  injectIfNeeded();
  return contextWrapper;
 }

 /**
  * Creates only the wrapper, at most once; injection is done separately by inject.
  */
 private void injectIfNeeded() {
  if (contextWrapper == null) {
    contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
  }
 }

 public boolean injected = false;

 @Override public void inject() {
  // The flag limits injection to one run when both onAttach overloads execute for the same attach.
  if (!injected) {
   injected = true;
   ((PelleNoHost) generatedComponent()).inject((PelleNoTaskFragment) this);
  }
 }

 @Override public void onAttach(Activity activity) {
  super.onAttach(activity);
  ContextWrapper contextWrapper = this.contextWrapper;
  // Reattaching to an activity other than the cached wrapper's throws IllegalStateException.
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
