/*
 * Declares the views of the sort-task layout, including a ContentLayout in place of a plain text
 * view, plus one click-listener variable and the static inflate and bind helpers keyed by
 * R.layout.sorttask_fragment. The helpers end in ViewDataBinding's inflateInternal or bind, and
 * the subclass implements the setter and attaches the listener on rebind.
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

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.answerbtn.AnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class SorttaskFragmentBinding extends ViewDataBinding {
  /**
   * The subclass reads this field during a rebind. Setting it directly marks no dirty bit, so the
   * submit button keeps its old listener until a full rebind.
   */
  public View.OnClickListener answerClickListener;

  @NonNull
  public final AnswerLayout answerLayout;

  @NonNull
  public final EnabledButton submitButton;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of the included top bar layout rather than a view.
   */
  @NonNull
  public final TopbarLayoutBinding topbar;

  public SorttaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnswerLayout answerLayout, EnabledButton submitButton, ContentLayout contentLayout,
      ScrollView scrollView, TextView titleText, TopbarLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.topbar = topbar;
  }

  public abstract void setAnswerClickListener(@Nullable View.OnClickListener answerClickListener);

  @NonNull
  public static SorttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SorttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sorttask_fragment, root,
      attachToRoot, component);
  }

  @NonNull
  public static SorttaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the Object component overload, so the view has no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SorttaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sorttask_fragment, null, false,
      component);
  }

  /**
   * Expects a view inflated from sorttask_fragment, whose layout id is handed to bind.
   */
  public static SorttaskFragmentBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (SorttaskFragmentBinding)bind(null, view, R.layout.sorttask_fragment);
  }
}
