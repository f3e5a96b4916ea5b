/*
 * Declares the abstract binding for topbar_layout. It holds the action icon and two title text
 * views as final fields, plus a click listener variable that subclasses apply through
 * setClickListener. The inflate overloads without a component pass null on to the deprecated ones
 * that load R.layout.topbar_layout. bind wraps an existing view.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class TopbarLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setClickListener; the concrete binding copies it onto the
   * action icon while rebinding.
   */
  public View.OnClickListener clickListener;

  public final ImageView actionIcon;

  public final TextView titleText;

  public final TextView titleTop;

  public TopbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView actionIcon, TextView titleText, TextView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.titleText = titleText;
    this.titleTop = titleTop;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind rather than attaching
   * it at once.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static TopbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read only, done for its class-initialization side effect
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TopbarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.topbar_layout, root, attachToRoot, component);
  }

  public static TopbarLayoutBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TopbarLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.topbar_layout, null, false, component);
  }

  public static TopbarLayoutBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast holds only for a view inflated from topbar_layout.
    return (TopbarLayoutBinding)ViewDataBinding.bind(null, view, R.layout.topbar_layout);
  }
}
