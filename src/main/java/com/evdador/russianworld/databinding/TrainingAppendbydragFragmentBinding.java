/*
 * Declares the abstract binding for the training_appendbydrag_fragment layout. It exposes the
 * answer layout, the content and title text views, the scroll view, the submit button and the
 * nested binding of the included top bar, plus a click listener variable set through
 * setClickListener. The component-free inflate overloads forward a null component to deprecated
 * versions that load the layout through ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class TrainingAppendbydragFragmentBinding extends ViewDataBinding {
  /**
   * Last listener given to setClickListener; the concrete binding attaches it to the submit
   * button, not to the top bar.
   */
  public View.OnClickListener clickListener;

  public final ExamAnswerLayout answerLayout;

  public final TextView contentText;

  public final ScrollView scrollView;

  public final EnabledButton submitButton;

  public final TextView titleText;

  /**
   * Binding of the included top bar layout; the subclass checks and runs its pending work along
   * with its own.
   */
  public final TopbarLayoutBinding topbar;

  public TrainingAppendbydragFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExamAnswerLayout answerLayout, EnabledButton submitButton,
      TextView contentText, ScrollView scrollView, TextView titleText, TopbarLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.topbar = topbar;
  }

  /**
   * Implementations store the listener and request a rebind instead of attaching it immediately.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static TrainingAppendbydragFragmentBinding inflate(LayoutInflater inflater) {
    // static read only, done for its class-initialization side effect
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TrainingAppendbydragFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.training_appendbydrag_fragment, null, false,
      component);
  }

  public static TrainingAppendbydragFragmentBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast holds only for a view inflated from training_appendbydrag_fragment.
    return (TrainingAppendbydragFragmentBinding)ViewDataBinding.bind(null, view, R.layout.training_appendbydrag_fragment);
  }

  public static TrainingAppendbydragFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TrainingAppendbydragFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.training_appendbydrag_fragment, root, attachToRoot,
      component);
  }
}
