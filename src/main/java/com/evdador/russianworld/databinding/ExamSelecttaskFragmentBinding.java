/*
 * Gives typed access to the views of the exam_selecttask_fragment layout and holds one
 * click-listener variable. The static factories either inflate that layout or attach to a view
 * that is already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id. The concrete subclass resolves the views, passes them to the constructor, and later
 * copies the listener onto actionButton. The view fields are final and set once, so they always
 * point at the views mapped when the binding was built.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class ExamSelecttaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExamAnswerLayout answerLayout;

  @NonNull
  public final EnabledButton actionButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TopbarLayoutBinding topbar;

  /**
   * Holds the listener last passed to setClickListener. The implementation copies it onto
   * actionButton only during a bindings pass, so a value here may not be on the button yet.
   */
  public View.OnClickListener mClickListener;

  /**
   * The subclass resolves the views and passes them in. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields this binding watches.
   */
  public ExamSelecttaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExamAnswerLayout answerLayout, EnabledButton actionButton, TextView contentView,
      ScrollView scrollView, TextView titleView, TopbarLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.actionButton = actionButton;
    this.contentView = contentView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.topbar = topbar;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; a null listener
   * removes click handling from the button on the next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ExamSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with root null the layout params
    // from the XML are not applied.
    return ViewDataBinding.<ExamSelecttaskFragmentBinding>inflateInternal(inflater, R.layout.exam_selecttask_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExamSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamSelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ExamSelecttaskFragmentBinding>inflateInternal(inflater, R.layout.exam_selecttask_fragment, null, false, component);
  }

  public static ExamSelecttaskFragmentBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an exam_selecttask_fragment layout.
    return (ExamSelecttaskFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exam_selecttask_fragment);
  }
}
