/*
 * Declares the title view and the bindable int index for the subunit_item_non_available layout,
 * with static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which inflate
 * R.layout.subunit_item_non_available through inflateInternal. The subclass implements setIndex
 * and fills titleText from the index.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class SubunitItemNonAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * It is a primitive, so it starts at 0 and can never be null; the subclass reads it on each
   * rebind.
   */
  @Bindable
  public int mIndex;

  /**
   * Takes the views in the order levelProgress, titleText, txtName, matching the slots the
   * subclass picks from its array.
   */
  public SubunitItemNonAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleRatingBar levelProgress, TextView titleText, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Implementations store the index and schedule a rebind of the title.
   */
  public abstract void setIndex(int index);

  @NonNull
  public static SubunitItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubunitItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _extraComponent) {
    return ViewDataBinding.<SubunitItemNonAvailableBinding>inflateInternal(inflater, R.layout.subunit_item_non_available, root, attachToRoot, _extraComponent);
  }

  @NonNull
  public static SubunitItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubunitItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _extraComponent) {
    return ViewDataBinding.<SubunitItemNonAvailableBinding>inflateInternal(inflater, R.layout.subunit_item_non_available, null, false, _extraComponent);
  }

  public static SubunitItemNonAvailableBinding bind(@NonNull View view) {
    return (SubunitItemNonAvailableBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subunit_item_non_available);
  }
}
