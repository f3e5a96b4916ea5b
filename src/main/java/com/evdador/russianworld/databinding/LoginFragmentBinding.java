/*
 * Declares the typed view holder for the login_fragment layout. The constructor receives the views
 * already found in the tree and keeps the continue, Facebook, Google and bottom-text views as
 * public fields, while three listener fields hold the values passed to the abstract setters. The
 * subclass turns those values into click handlers on the matching buttons. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.login_fragment, and bind wraps an existing
 * view of that layout; both cast the result to this type.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LoginButton facebookButton;

  @NonNull
  public final SignInButton googleButton;

  @NonNull
  public final TextView txtBottom;

  /**
   * The subclass reads this field only during a rebind. Assign it through setEmailClickListener:
   * writing the field directly marks nothing dirty, so the continue button keeps its old handler.
   */
  public View.OnClickListener emailClickListener;

  public View.OnClickListener facebookClickListener;

  public View.OnClickListener googleClickListener;

  /**
   * The guidelines, txtOr and txtTitle are accepted but not stored, so only the four views
   * assigned below can be reached through fields.
   */
  public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueButton, LoginButton facebookButton, SignInButton googleButton,
      Guideline guidelineEnd, Guideline guidelineStart, TextView txtBottom, TextView txtOr,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.txtBottom = txtBottom;
  }

  public abstract void setEmailClickListener(@Nullable View.OnClickListener emailClickListener);

  public abstract void setFacebookClickListener(@Nullable View.OnClickListener facebookClickListener);

  public abstract void setGoogleClickListener(@Nullable View.OnClickListener googleClickListener);

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated four-argument overload. That overload inflates
    // login_fragment using root for layout parameters and attaches the view only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to the Object overload, so the layout is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from login_fragment instead of inflating a new one; the null
    // first argument means no binding component is used.
    return (LoginFragmentBinding)ViewDataBinding.bind(null, view, R.layout.login_fragment);
  }
}
