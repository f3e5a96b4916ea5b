/*
 * Declares the views and click-listener variables of the level-selection layout, together with the
 * static ways to create a binding for it. Storing listeners and attaching them to views is left to
 * the subclass that implements the abstract setters. The inflate and bind helpers all end in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.select_level_fragment, which pick
 * the concrete binding for that layout.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.russianworld.app.R;

public abstract class SelectLevelFragmentBinding extends ViewDataBinding {
  /**
   * The subclass reads these fields when it rebinds. Assigning a field directly sets no dirty bit,
   * so the view keeps its old listener until a full rebind.
   */
  public View.OnClickListener levelClickListener;

  public View.OnClickListener elementaryClickListener;

  public View.OnClickListener startClickListener;

  public View.OnClickListener beginnerClickListener;

  public View.OnClickListener endClickListener;

  public View.OnClickListener backClickListener;

  public View.OnClickListener intermediateClickListener;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageButton beginnerButton;

  @NonNull
  public final ImageButton elementaryButton;

  @NonNull
  public final ImageButton intermediateButton;

  /**
   * Binding of the included top bar layout rather than a view; its own views and pending work are
   * reached through it.
   */
  @NonNull
  public final TopbarLayoutBinding topbar;

  @NonNull
  public final TextView beginnerLabel;

  @NonNull
  public final TextView elementaryLabel;

  @NonNull
  public final TextView intermediateLabel;

  public SelectLevelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, Guideline guidelineEnd, Guideline guidelineStart,
      ImageButton beginnerButton, ImageButton elementaryButton, ImageButton intermediateButton,
      ConstraintLayout layoutBeginner, ConstraintLayout layoutElementary,
      ConstraintLayout layoutIntermediate, TopbarLayoutBinding topbar, TextView beginnerLabel,
      TextView elementaryLabel, TextView intermediateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.beginnerButton = beginnerButton;
    this.elementaryButton = elementaryButton;
    this.intermediateButton = intermediateButton;
    this.topbar = topbar;
    this.beginnerLabel = beginnerLabel;
    this.elementaryLabel = elementaryLabel;
    this.intermediateLabel = intermediateLabel;
  }

  public abstract void setElementaryClickListener(@Nullable View.OnClickListener elementaryClickListener);

  public abstract void setBeginnerClickListener(@Nullable View.OnClickListener beginnerClickListener);

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  public abstract void setLevelClickListener(@Nullable View.OnClickListener levelClickListener);

  public abstract void setStartClickListener(@Nullable View.OnClickListener startClickListener);

  public abstract void setEndClickListener(@Nullable View.OnClickListener endClickListener);

  public abstract void setIntermediateClickListener(@Nullable View.OnClickListener intermediateClickListener);

  @NonNull
  public static SelectLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with a null component.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SelectLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_level_fragment, root,
      attachToRoot, component);
  }

  @NonNull
  public static SelectLevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With two arguments this resolves to the Object component overload, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SelectLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_level_fragment, null, false,
      component);
  }

  /**
   * Expects a view inflated from select_level_fragment; the result of ViewDataBinding.bind is cast
   * to this abstract type, and the concrete class is chosen inside bind.
   */
  public static SelectLevelFragmentBinding bind(@NonNull View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (SelectLevelFragmentBinding)bind(null, view, R.layout.select_level_fragment);
  }
}
