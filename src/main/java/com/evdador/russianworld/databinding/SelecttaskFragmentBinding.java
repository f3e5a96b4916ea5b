/*
 * Declares the views of the select-task layout, its one click-listener variable and the static
 * inflate and bind helpers, all keyed by R.layout.selecttask_fragment and ending in
 * ViewDataBinding's inflateInternal or bind. The concrete subclass implements the setter and
 * attaches the stored listener when it rebinds.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdador.russianworld.customview.answerbtn.AnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class SelecttaskFragmentBinding extends ViewDataBinding {
  /**
   * The subclass reads this field during a rebind. Assigning it directly sets no dirty bit, so the
   * view keeps its old listener until a full rebind.
   */
  public View.OnClickListener answerClickListener;

  @NonNull
  public final AnswerLayout answerLayout;

  @NonNull
  public final EnabledButton submitButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of the included top bar layout rather than a view.
   */
  @NonNull
  public final TopbarLayoutBinding topbar;

  public SelecttaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnswerLayout answerLayout, EnabledButton submitButton, TextView contentText,
      ScrollView scrollView, TextView titleText, TopbarLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.submitButton = submitButton;
    this.contentText = contentText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.topbar = topbar;
  }

  public abstract void setAnswerClickListener(@Nullable View.OnClickListener answerClickListener);

  @NonNull
  public static SelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.selecttask_fragment, root,
      attachToRoot, component);
  }

  @NonNull
  public static SelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the Object component overload, so the view has no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SelecttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.selecttask_fragment, null, false,
      component);
  }

  /**
   * Expects a view inflated from selecttask_fragment, whose layout id is handed to bind.
   */
  public static SelecttaskFragmentBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (SelecttaskFragmentBinding)bind(null, view, R.layout.selecttask_fragment);
  }
}
