/*
 * Declares the views and two bindable variables, a SubunitUi and a click listener, for the
 * subunit_item layout, plus static inflate and bind entry points. The inflate overloads that are
 * not deprecated pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with R.layout.subunit_item. The subclass receives the views through the
 * constructor and implements both setters, so each marks its own dirty bit before rebinding.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.model.subunit.ui.SubunitUi;
import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class SubunitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRoot;

  /**
   * ScaleRatingBar comes from an external rating-bar library; the subclass feeds it a star value
   * built from the subunit's progress.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView nameText;

  /**
   * May be null; the Impl then shows the name as null, index 0 and an empty rating.
   */
  @Bindable
  public SubunitUi mSubunit;

  /**
   * Set through setClickListener; the subclass attaches it to the layout's root view.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views are passed in the order imageRoot, ratingBar, subtitle, nameText, and the subclass must
   * keep this order when it picks slots from its array.
   */
  public SubunitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRoot, ScaleRatingBar ratingBar, TextView subtitle, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRoot = imageRoot;
    this.ratingBar = ratingBar;
    this.subtitle = subtitle;
    this.nameText = nameText;
  }

  public abstract void setSubunit(@Nullable SubunitUi subunit);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SubunitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubunitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _extraComponent) {
    return ViewDataBinding.<SubunitItemBinding>inflateInternal(inflater, R.layout.subunit_item, root, attachToRoot, _extraComponent);
  }

  @NonNull
  public static SubunitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubunitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _extraComponent) {
    return ViewDataBinding.<SubunitItemBinding>inflateInternal(inflater, R.layout.subunit_item, null, false, _extraComponent);
  }

  public static SubunitItemBinding bind(@NonNull View view) {
    return (SubunitItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subunit_item);
  }
}
