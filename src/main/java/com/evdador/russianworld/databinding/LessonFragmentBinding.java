/*
 * Gives typed access to the views of the lesson_fragment layout: the top image, the lesson list,
 * an arc progress view, the title and the MotionLayout root. Static factories inflate that layout
 * or bind to an inflated root, and every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id. There are no variables, so callers fill the list, progress and title
 * through these fields.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdador.arcprogress.ArcProgressView;
import com.russianworld.app.R;

public abstract class LessonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RecyclerView lessonList;

  /**
   * This is the layout's root view itself, which the implementation takes from slot 0.
   */
  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final ArcProgressView progressView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass resolves the views from its slot array and passes them in; each field is assigned
   * once here.
   */
  public LessonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTop, RecyclerView lessonList, MotionLayout rootLayout,
      ArcProgressView progressView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTop = imageTop;
    this.lessonList = lessonList;
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @NonNull
  public static LessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root null the XML layout params are
    // not applied.
    return ViewDataBinding.<LessonFragmentBinding>inflateInternal(inflater, R.layout.lesson_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LessonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root view.
    return ViewDataBinding.<LessonFragmentBinding>inflateInternal(inflater, R.layout.lesson_fragment, null, false, component);
  }

  public static LessonFragmentBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a lesson_fragment layout.
    return (LessonFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lesson_fragment);
  }
}
