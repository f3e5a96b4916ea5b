/*
 * Base fragment that gives its subclass Hilt field injection. On attach it builds a component
 * context wrapper around the host context and checks that the fragment is not reattached to a
 * different activity. It then injects once through the generated component. The same wrapper backs
 * getContext and the layout inflater, so lookups and inflated views go through the component.
 */
package training;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import app.training2.BaseTrainingFragment;

public abstract class HiltTrainingFragmentBase extends BaseTrainingFragment {

   public ContextWrapper componentContext;
   /**
    * Set before the injector runs, so repeated onAttach calls inject only once.
    */
   public boolean injected = false;

   public HiltTrainingFragmentBase(int id) {
      super(id);
   }

   private void injectComponentContextIfNeeded() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // A first attach, with no wrapper yet, always passes; a later attach to another activity
      // would keep a wrapper built for the earlier one, so it fails the state check.
      if(componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectComponentContextIfNeeded();
      this.injectFragment();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.injectComponentContextIfNeeded();
      this.injectFragment();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void injectFragment() {
      if(!this.injected) {
         this.injected = true;
         ((TrainingFragmentInjector)this.generatedComponent()).injectInto((TrainingSelectTaskFragment)this);
      }
   }

   @Override
   public Context getContext() {
      // Returns null only while detached and before any wrapper exists; once built, the wrapper is
      // returned even after super loses its context.
      if(super.getContext() == null && this.componentContext == null) {
         return null;
      } else {
         this.injectComponentContextIfNeeded();
         return this.componentContext;
      }
   }
}
