/*
 * Declares the button and the bindable click listener for the success_dialog layout, with static
 * inflate and bind entry points. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones, which inflate R.layout.success_dialog through
 * inflateInternal; bind attaches to an existing view. The subclass implements setClickListener and
 * hands the listener to button.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public abstract class SuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Written through setClickListener so the dirty flag is raised; the subclass reads it when it
   * rebinds.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views come in the order button, subtitle, text, title, and the subclass must pass its slots in
   * this order.
   */
  public SuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView subtitle, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _extraComponent) {
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, root, attachToRoot, _extraComponent);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _extraComponent) {
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, null, false, _extraComponent);
  }

  public static SuccessDialogBinding bind(@NonNull View view) {
    return (SuccessDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.success_dialog);
  }
}
