/*
 * Defines the abstract binding for the theme_fragment layout: it holds the root MotionLayout and
 * offers static factories. The three-argument and one-argument inflate methods pass a null
 * component on to their deprecated counterparts. Those hand R.layout.theme_fragment to
 * ViewDataBinding.inflateInternal. bind instead attaches to a view that is already inflated. A
 * subclass passes the views it finds into the constructor.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdador.arcprogress.ArcProgressView;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ThemeFragmentBinding extends ViewDataBinding {
  /**
   * Root MotionLayout, assigned once from the constructor argument and never reassigned.
   */
  public final MotionLayout rootLayout;

  public ThemeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout rootLayout, ImageView imgTop, ArcProgressView progress,
      RecyclerView themeList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static ThemeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read only, done for its class-initialization side effect
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // without being added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ThemeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_fragment, root, attachToRoot, component);
  }

  public static ThemeFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ThemeFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.theme_fragment, null, false, component);
  }

  public static ThemeFragmentBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast holds only when the view was inflated from theme_fragment, because the layout id
    // decides which binding class is built.
    return (ThemeFragmentBinding)ViewDataBinding.bind(null, view, R.layout.theme_fragment);
  }
}
