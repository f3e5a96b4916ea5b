/*
 * Declares the abstract binding for the training_fragment layout, exposing the root
 * ConstraintLayout and the training RecyclerView as final fields. The inflate overloads without a
 * component pass null to deprecated versions that hand R.layout.training_fragment to
 * ViewDataBinding.inflateInternal. bind attaches to a view that is already inflated. A concrete
 * subclass supplies the views through the constructor.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class TrainingFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * List view taken from the constructor argument and fixed for the life of the binding.
   */
  public final RecyclerView trainingList;

  public TrainingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView title, RecyclerView trainingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.trainingList = trainingList;
  }

  public static TrainingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read only, done for its class-initialization side effect
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only provides layout parameters and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TrainingFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.training_fragment, root, attachToRoot, component);
  }

  public static TrainingFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TrainingFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.training_fragment, null, false, component);
  }

  public static TrainingFragmentBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast holds only for a view inflated from training_fragment.
    return (TrainingFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_fragment);
  }
}
