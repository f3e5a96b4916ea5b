/*
 * Base binding for R.layout.link_fragment, a scrolling screen with a title, a content area, a link
 * label, an action button, footer text and an included top bar. Callers set three click listeners
 * through the abstract setters. The subclass stores each listener in its bindable field and
 * attaches it to the link label, action button or footer text on the next rebind. topbarBinding is
 * the included layout's own binding and is rebound along with this one.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class LinkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final EnabledButton actionButton;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Binding of the included topbar_layout; its views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final TopbarLayoutBinding topbarBinding;

  @NonNull
  public final TextView footerText;

  /**
   * Each of the three listeners is applied only to its own view, and null removes that view's
   * listener on rebind.
   */
  @Bindable
  public View.OnClickListener mLinkClickListener;

  @Bindable
  public View.OnClickListener mActionClickListener;

  @Bindable
  public View.OnClickListener mFooterClickListener;

  /**
   * _localFieldCount counts observed children; the subclass passes 1 for the included top bar.
   */
  public LinkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkLabel, EnabledButton actionButton, ContentLayout contentLayout, ImageView imgWiki, ScrollView scrollView,
      TextView titleView, TopbarLayoutBinding topbarBinding, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkLabel = linkLabel;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.topbarBinding = topbarBinding;
    this.footerText = footerText;
  }

  public abstract void setLinkClickListener(@Nullable View.OnClickListener linkClickListener);

  public abstract void setActionClickListener(@Nullable View.OnClickListener actionClickListener);

  public abstract void setFooterClickListener(@Nullable View.OnClickListener footerClickListener);

  @NonNull
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the overload that inflates link_fragment into root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkFragmentBinding>inflateInternal(inflater, R.layout.link_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkFragmentBinding>inflateInternal(inflater, R.layout.link_fragment, null, false, component);
  }

  public static LinkFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from link_fragment.
    return (LinkFragmentBinding)bind(null, view, R.layout.link_fragment);
  }
}
