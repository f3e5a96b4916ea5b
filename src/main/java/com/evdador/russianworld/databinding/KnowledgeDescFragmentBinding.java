/*
 * Gives typed access to the views of the knowledge_desc_fragment layout: action button, content
 * layout, image with its caption, scroll view, title, subtitle and the included top bar. The
 * static factories inflate the layout or attach to an already inflated root, and every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. No variables are
 * declared, so callers drive the views directly through these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public abstract class KnowledgeDescFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EnabledButton actionButton;

  @NonNull
  public final ContentLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView imageTitleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Binding of the included top bar layout; it is a child binding nested in this one.
   */
  @NonNull
  public final TopbarLayoutBinding topbar;

  /**
   * The subclass resolves the views from its slot array and passes them in; each field is assigned
   * once here.
   */
  public KnowledgeDescFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EnabledButton actionButton, ContentLayout contentLayout,
      ImageView imageView, TextView imageTitleView, ScrollView scrollView, TextView subtitleView,
      TextView titleView, TopbarLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.imageTitleView = imageTitleView;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.topbar = topbar;
  }

  @NonNull
  public static KnowledgeDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root null the XML layout params are
    // not applied.
    return ViewDataBinding.<KnowledgeDescFragmentBinding>inflateInternal(inflater, R.layout.knowledge_desc_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeDescFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeDescFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root view to a container.
    return ViewDataBinding.<KnowledgeDescFragmentBinding>inflateInternal(inflater, R.layout.knowledge_desc_fragment, null, false, component);
  }

  public static KnowledgeDescFragmentBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a knowledge_desc_fragment layout.
    return (KnowledgeDescFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.knowledge_desc_fragment);
  }
}
