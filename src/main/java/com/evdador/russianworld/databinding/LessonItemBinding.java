/*
 * Base binding for one row of the lesson list, built from R.layout.lesson_item. The static inflate
 * and bind factories return the concrete subclass, which passes the row's views into the
 * constructor. Callers then hand in the lesson and a click listener through the two abstract
 * setters, and each setter schedules a rebind that redraws the row from the bindable fields.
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
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.model.lesson.ElveFen;
import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class LessonItemBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last listener given to setClickListener; on the next rebind it is attached to the
   * row's inner layout, and null removes it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Lesson shown by this row. Null renders position 0, a null name and an empty rating of 0.
   */
  @Bindable
  public ElveFen mElveFen;

  public LessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRoot, ScaleRatingBar ratingBar, TextView numberText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.numberText = numberText;
    this.nameText = nameText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setElveFen(@Nullable ElveFen elveFen);

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the overload that inflates lesson_item; root supplies layout
    // parameters, and attachToRoot decides whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, R.layout.lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, R.layout.lesson_item, null, false, component);
  }

  public static LessonItemBinding bind(@NonNull View view) {
    return (LessonItemBinding)bind(null, view, R.layout.lesson_item);
  }
}
