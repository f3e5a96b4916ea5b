/*
 * Base binding for R.layout.lessons_base_fragment, a screen with a FragmentContainerView and a
 * BottomNavigationView. It declares no variables. Its role is to inflate or bind the layout
 * through the static factories and give callers the bottomNavigation view.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.russianworld.app.R;

public abstract class LessonsBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  public LessonsBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, FragmentContainerView navHostLessonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }

  @NonNull
  public static LessonsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the overload that inflates the layout; root and attachToRoot keep
    // their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LessonsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LessonsBaseFragmentBinding>inflateInternal(inflater, R.layout.lessons_base_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LessonsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LessonsBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LessonsBaseFragmentBinding>inflateInternal(inflater, R.layout.lessons_base_fragment, null, false, component);
  }

  public static LessonsBaseFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from lessons_base_fragment.
    return (LessonsBaseFragmentBinding)bind(null, view, R.layout.lessons_base_fragment);
  }
}
