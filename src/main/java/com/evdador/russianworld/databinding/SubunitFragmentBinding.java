/*
 * Declares the typed view fields and the click-listener variable for the subunit_fragment layout,
 * with static entry points that inflate or bind that layout. Each inflate overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, and that
 * twin calls inflateInternal with R.layout.subunit_fragment. bind attaches to a view of the same
 * layout that is already inflated. The concrete subclass supplies the views through the
 * constructor and implements setClickListener to apply the listener.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.russianworld.app.R;

public abstract class SubunitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView lessonList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass when it rebinds; change it through setClickListener so the dirty flag is
   * raised, not by writing the field directly.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Takes the views already found in the inflated layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public SubunitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView imageView, RecyclerView lessonList,
      ConstraintLayout rootLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lessonList = lessonList;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SubunitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubunitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _extraComponent) {
    return ViewDataBinding.<SubunitFragmentBinding>inflateInternal(inflater, R.layout.subunit_fragment, root, attachToRoot, _extraComponent);
  }

  @NonNull
  public static SubunitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubunitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _extraComponent) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<SubunitFragmentBinding>inflateInternal(inflater, R.layout.subunit_fragment, null, false, _extraComponent);
  }

  /**
   * The view is expected to be the root of a subunit_fragment layout, since the result is cast to
   * this type.
   */
  public static SubunitFragmentBinding bind(@NonNull View view) {
    return (SubunitFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subunit_fragment);
  }
}
