/*
 * Base binding for a locked lesson row from R.layout.lesson_item_non_available, whose only input
 * is an int position. The static factories inflate or bind the layout and return the subclass.
 * setPosition stores the value in mPosition and schedules the rebind that writes labelView.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class LessonItemNonAvailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * Defaults to 0, so a row bound before setPosition is called shows position 0.
   */
  @Bindable
  public int mPosition;

  public LessonItemNonAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleRatingBar levelProgress, TextView labelView, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setPosition(int position);

  @NonNull
  public static LessonItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the overload that inflates the layout into root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LessonItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LessonItemNonAvailableBinding>inflateInternal(inflater, R.layout.lesson_item_non_available, root, attachToRoot, component);
  }

  @NonNull
  public static LessonItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LessonItemNonAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LessonItemNonAvailableBinding>inflateInternal(inflater, R.layout.lesson_item_non_available, null, false, component);
  }

  public static LessonItemNonAvailableBinding bind(@NonNull View view) {
    return (LessonItemNonAvailableBinding)bind(null, view, R.layout.lesson_item_non_available);
  }
}
