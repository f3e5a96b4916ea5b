/*
 * Declares the abstract binding for the training_pririrel_fragment layout. It exposes an edit text
 * view, a content layout, a scroll view, a submit button, a title text and the nested binding of
 * the included top bar, along with a click listener variable. The component-free inflate overloads
 * forward a null component to deprecated versions that load the layout through
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.edittextview.EditTextView;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class TrainingPririrelFragmentBinding extends ViewDataBinding {
  /**
   * Last listener passed to setClickListener; the concrete binding puts it on the submit button
   * during a rebind.
   */
  public View.OnClickListener clickListener;

  public final EditTextView editText;

  public final ContentLayout contentLayout;

  public final ScrollView scrollView;

  public final EnabledButton submitButton;

  public final TextView titleText;

  /**
   * Binding of the included top bar; the subclass refreshes and checks it together with this one.
   */
  public final TopbarLayoutBinding topbar;

  /**
   * Arguments arrive in a different order than the fields: the submit button comes first and the
   * content layout last.
   */
  public TrainingPririrelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EnabledButton submitButton, EditTextView editText,
      ScrollView scrollView, TextView titleText, TopbarLayoutBinding topbar,
      ContentLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.topbar = topbar;
    this.contentLayout = contentLayout;
  }

  /**
   * Implementations record the listener, mark it dirty and schedule a rebind rather than attaching
   * it at once.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static TrainingPririrelFragmentBinding inflate(LayoutInflater inflater) {
    // static read only, done for its class-initialization side effect
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TrainingPririrelFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.training_pririrel_fragment, null, false,
      component);
  }

  /**
   * The view must come from training_pririrel_fragment, or the cast fails.
   */
  public static TrainingPririrelFragmentBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (TrainingPririrelFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_pririrel_fragment);
  }

  public static TrainingPririrelFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TrainingPririrelFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.training_pririrel_fragment, root, attachToRoot,
      component);
  }
}
