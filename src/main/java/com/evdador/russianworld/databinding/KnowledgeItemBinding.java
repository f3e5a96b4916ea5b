/*
 * Binds one knowledge_item row, a title and an image. The row has two variables: a DraroZo item
 * and a click listener. Callers set these through the abstract setters. The implementation shows
 * the item's name in titleView and puts the listener on the whole row. Static factories inflate
 * the row layout or bind to an inflated root, and every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.model.knowledge.ui.DraroZo;
import com.russianworld.app.R;

public abstract class KnowledgeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the DraroZo last passed to setItem, or null. Its name reaches titleView only on the next
   * bindings pass.
   */
  public DraroZo mItem;

  /**
   * Holds the listener last passed to setClickListener. The implementation sets it on the row's
   * root view, not on imageView or titleView.
   */
  public View.OnClickListener mClickListener;

  /**
   * Only the image and title views are passed in; the implementation keeps the root view itself.
   */
  public KnowledgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. A null item leaves the
   * title with no text.
   */
  public abstract void setItem(@Nullable DraroZo item);

  /**
   * Implementations store the listener and apply it to the row root on the next pass; null removes
   * click handling.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root null the XML layout params are
    // not applied.
    return ViewDataBinding.<KnowledgeItemBinding>inflateInternal(inflater, R.layout.knowledge_item, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root view.
    return ViewDataBinding.<KnowledgeItemBinding>inflateInternal(inflater, R.layout.knowledge_item, null, false, component);
  }

  public static KnowledgeItemBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a knowledge_item layout.
    return (KnowledgeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.knowledge_item);
  }
}
