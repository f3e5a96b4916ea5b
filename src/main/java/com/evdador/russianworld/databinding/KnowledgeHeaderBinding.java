/*
 * Binds the knowledge_header layout and offers static factories that inflate it or bind to an
 * inflated root. It exposes no fields: the text view passed to the constructor is not kept, so
 * callers reach it through the root view.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public abstract class KnowledgeHeaderBinding extends ViewDataBinding {
  /**
   * Receives text from the subclass but does not store it.
   */
  public KnowledgeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KnowledgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root null the XML layout params are
    // not applied.
    return ViewDataBinding.<KnowledgeHeaderBinding>inflateInternal(inflater, R.layout.knowledge_header, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root view.
    return ViewDataBinding.<KnowledgeHeaderBinding>inflateInternal(inflater, R.layout.knowledge_header, null, false, component);
  }

  public static KnowledgeHeaderBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a knowledge_header layout.
    return (KnowledgeHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.knowledge_header);
  }
}
