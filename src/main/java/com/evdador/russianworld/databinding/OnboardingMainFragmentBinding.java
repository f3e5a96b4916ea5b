/*
 * Declares the typed view holder for onboarding_main_fragment. The action button, the logo image
 * and the ViewPager2 are kept as public fields, and two listener fields hold the values given to
 * the abstract setters. The subclass turns those values into click handlers on the button and the
 * image. The inflate overloads and bind resolve R.layout.onboarding_main_fragment through
 * ViewDataBinding and cast the result to this type.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class OnboardingMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Becomes the logo image's click handler on the next rebind. Set it through
   * setImageClickListener, because a direct write marks nothing dirty.
   */
  public View.OnClickListener imageClickListener;

  /**
   * Becomes the action button's click handler in the same way, and must likewise be set through
   * setButtonClickListener.
   */
  public View.OnClickListener buttonClickListener;

  public OnboardingMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView logoImage, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.pager = pager;
  }

  public abstract void setImageClickListener(@Nullable View.OnClickListener imageClickListener);

  public abstract void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener);

  @NonNull
  public static OnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated overload, where root supplies layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OnboardingMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OnboardingMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OnboardingMainFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_main_fragment, null, false, component);
  }

  public static OnboardingMainFragmentBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from onboarding_main_fragment and uses no binding component.
    return (OnboardingMainFragmentBinding)ViewDataBinding.bind(null, view, R.layout.onboarding_main_fragment);
  }
}
