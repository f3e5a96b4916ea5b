/*
 * Gives typed access to the list of the knowledge_fragment layout and offers static factories that
 * inflate it or bind to an inflated root. Only the RecyclerView is kept as a field. The guidelines
 * and the title passed to the constructor are not stored, so code reaches them through the root
 * view.
 */
package com.evdador.russianworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.russianworld.app.R;

public abstract class KnowledgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Keeps only list; guidelineEnd, guidelineStart and title are accepted but dropped.
   */
  public KnowledgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root null the XML layout params are
    // not applied.
    return ViewDataBinding.<KnowledgeFragmentBinding>inflateInternal(inflater, R.layout.knowledge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the returned root view to a container.
    return ViewDataBinding.<KnowledgeFragmentBinding>inflateInternal(inflater, R.layout.knowledge_fragment, null, false, component);
  }

  public static KnowledgeFragmentBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of a knowledge_fragment layout.
    return (KnowledgeFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.knowledge_fragment);
  }
}
