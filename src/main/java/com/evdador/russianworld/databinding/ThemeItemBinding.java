/*
 * Declares the abstract binding for the theme_item layout, exposing its rating bar and two text
 * views as final fields. The inflate overloads without a component forward a null component to the
 * deprecated versions, which load R.layout.theme_item through ViewDataBinding.inflateInternal.
 * bind wraps a view that already exists.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ThemeItemBinding extends ViewDataBinding {
  /**
   * Rating bar whose value the concrete binding writes while it rebinds.
   */
  public final RatingBar ratingBar;

  public final TextView subtitleText;

  /**
   * Label whose text the subclass builds from the theme string resource.
   */
  public final TextView themeLabel;

  /**
   * The subclass supplies the views in the order icon, rating bar, label, subtitle, which differs
   * from the field order.
   */
  public ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RatingBar ratingBar, TextView themeLabel, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.subtitleText = subtitleText;
    this.themeLabel = themeLabel;
  }

  public static ThemeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read only, done for its class-initialization side effect
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A false attachToRoot leaves root only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ThemeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_item, root, attachToRoot, component);
  }

  public static ThemeItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ThemeItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_item, null, false, component);
  }

  public static ThemeItemBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast succeeds only for a view inflated from theme_item.
    return (ThemeItemBinding)ViewDataBinding.bind(null, view, R.layout.theme_item);
  }
}
