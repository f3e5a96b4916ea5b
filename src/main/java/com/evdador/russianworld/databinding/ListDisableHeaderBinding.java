/*
 * Base binding for R.layout.list_disable_header, a header with one TextView and no variables or
 * expressions. Callers get it from the static inflate or bind factories and use headerText
 * directly.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public abstract class ListDisableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  public ListDisableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static ListDisableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the overload that inflates the header into root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListDisableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDisableHeaderBinding>inflateInternal(inflater, R.layout.list_disable_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListDisableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListDisableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDisableHeaderBinding>inflateInternal(inflater, R.layout.list_disable_header, null, false, component);
  }

  public static ListDisableHeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_disable_header.
    return (ListDisableHeaderBinding)bind(null, view, R.layout.list_disable_header);
  }
}
