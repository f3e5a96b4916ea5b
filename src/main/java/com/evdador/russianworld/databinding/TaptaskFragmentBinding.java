/*
 * Declares the views, an included topbar binding and the bindable click listener for the
 * taptask_fragment layout, with static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.taptask_fragment through inflateInternal. The subclass hands in the views, including
 * the TopbarLayoutBinding of the included layout, and applies the listener to enabledButton.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.evdador.russianworld.customview.tapview.TapListLayout;
import com.russianworld.app.R;

public abstract class TaptaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EnabledButton enabledButton;

  @NonNull
  public final TapListLayout tapList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * This holds the binding of the included topbar_layout, not a view. The subclass invalidates it,
   * checks it for pending work and runs its bindings along with its own.
   */
  @NonNull
  public final TopbarLayoutBinding topbar;

  /**
   * Change it through setClickListener so the dirty bit is raised; the subclass reads it when
   * rebinding.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments come in the order enabledButton, tapList, contentLayout, scrollView, title, topbar,
   * which the subclass follows when it picks slots.
   */
  public TaptaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnabledButton enabledButton, TapListLayout tapList, ContentLayout contentLayout,
      ScrollView scrollView, TextView title, TopbarLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enabledButton = enabledButton;
    this.tapList = tapList;
    this.scrollView = scrollView;
    this.title = title;
    this.topbar = topbar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static TaptaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaptaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _extraComponent) {
    return ViewDataBinding.<TaptaskFragmentBinding>inflateInternal(inflater, R.layout.taptask_fragment, root, attachToRoot, _extraComponent);
  }

  @NonNull
  public static TaptaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaptaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _extraComponent) {
    return ViewDataBinding.<TaptaskFragmentBinding>inflateInternal(inflater, R.layout.taptask_fragment, null, false, _extraComponent);
  }

  public static TaptaskFragmentBinding bind(@NonNull View view) {
    return (TaptaskFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.taptask_fragment);
  }
}
