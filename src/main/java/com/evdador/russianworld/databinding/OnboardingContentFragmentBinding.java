/*
 * Declares the typed view holder for onboarding_content_fragment. The subtitle text, title text
 * and video view are kept as public fields, and onboarding holds the OnboardingUi passed to the
 * abstract setter. The subclass writes that object's title and subtitle into the two text views.
 * The inflate overloads and bind resolve R.layout.onboarding_content_fragment through
 * ViewDataBinding and cast the result to this type.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.model.onboarding.OnboardingUi;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class OnboardingContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoView videoView;

  /**
   * Assign this through setOnboarding: writing the field directly marks nothing dirty, so the text
   * views keep their old text.
   */
  public OnboardingUi onboarding;

  /**
   * imgTilda is accepted but not stored, so no field refers to it.
   */
  public OnboardingContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTilda, TextView subtitleText, TextView titleText,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  public abstract void setOnboarding(@Nullable OnboardingUi onboarding);

  @NonNull
  public static OnboardingContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated overload, where root supplies layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OnboardingContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OnboardingContentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_content_fragment, null, false, component);
  }

  public static OnboardingContentFragmentBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from onboarding_content_fragment and uses no binding
    // component.
    return (OnboardingContentFragmentBinding)ViewDataBinding.bind(null, view, R.layout.onboarding_content_fragment);
  }
}
