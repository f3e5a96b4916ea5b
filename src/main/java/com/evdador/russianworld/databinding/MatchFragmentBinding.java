/*
 * Declares the typed view holder for match_fragment. The submit button, the answer layout, the
 * scroll view, the title text and the nested binding of the included top bar are kept as public
 * fields, and submitClickListener holds the value given to the abstract setter. The subclass turns
 * that value into the submit button's click handler. The inflate overloads and bind resolve
 * R.layout.match_fragment through ViewDataBinding and cast the result to this type.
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

import com.evdador.russianworld.customview.answerbtn.MatchLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class MatchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EnabledButton submitButton;

  @NonNull
  public final MatchLayout answerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a binding, not a view, so the top bar's own fields and setters are reached through it.
   */
  @NonNull
  public final TopbarLayoutBinding topbarLayout;

  /**
   * Set this through setSubmitClickListener: a direct write marks nothing dirty, so the button
   * keeps its previous handler.
   */
  public View.OnClickListener submitClickListener;

  public MatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnabledButton submitButton, MatchLayout answerLayout, ScrollView scrollView,
      TextView titleText, TopbarLayoutBinding topbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.answerLayout = answerLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.topbarLayout = topbarLayout;
  }

  public abstract void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener);

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated overload. There, root supplies layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MatchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MatchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment, null, false, component);
  }

  public static MatchFragmentBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from match_fragment and uses no binding component.
    return (MatchFragmentBinding)ViewDataBinding.bind(null, view, R.layout.match_fragment);
  }
}
