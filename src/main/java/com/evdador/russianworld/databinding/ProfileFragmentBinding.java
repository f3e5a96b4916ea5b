/*
 * Declares the typed view holder for profile_fragment. The constructor receives the views of the
 * layout, including a group, guidelines, switches and label texts. It keeps only the eight value
 * text views (name, email, phone, date, gender, country, level and score) as public fields, so the
 * other views can be reached only through the view tree. Four listener fields hold the values
 * given to the abstract setters for edit profile, about, language and logout. The inflate
 * overloads and bind resolve R.layout.profile_fragment through ViewDataBinding and cast the result
 * to this type.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  /**
   * Set these four listener fields through their setters rather than by direct assignment. The
   * setters are abstract here, so what a new value updates depends on the subclass.
   */
  public View.OnClickListener editProfileClickListener;

  public View.OnClickListener aboutClickListener;

  public View.OnClickListener languageClickListener;

  public View.OnClickListener logoutClickListener;

  /**
   * Of the eighteen views passed in, only the eight assigned below are kept; notificationReminder
   * and notificationWebsite, for example, are not stored.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, Guideline guideline2, Guideline guidelineEnd, SwitchCompat notificationReminder,
      SwitchCompat notificationWebsite, TextView personalLabel, TextView editProfileText,
      TextView nameText, TextView emailText, TextView phoneText, TextView dateLabel,
      TextView dateText, TextView genderText, TextView summaryLabel, TextView countryText,
      TextView levelText, TextView scoreText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.dateText = dateText;
    this.genderText = genderText;
    this.countryText = countryText;
    this.levelText = levelText;
    this.scoreText = scoreText;
  }

  public abstract void setEditProfileClickListener(@Nullable View.OnClickListener editProfileClickListener);

  public abstract void setAboutClickListener(@Nullable View.OnClickListener aboutClickListener);

  public abstract void setLanguageClickListener(@Nullable View.OnClickListener languageClickListener);

  public abstract void setLogoutClickListener(@Nullable View.OnClickListener logoutClickListener);

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component selects the deprecated overload, where root supplies layout parameters and
    // receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from profile_fragment and uses no binding component.
    return (ProfileFragmentBinding)ViewDataBinding.bind(null, view, R.layout.profile_fragment);
  }
}
