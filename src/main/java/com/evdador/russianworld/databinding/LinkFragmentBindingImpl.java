/*
 * Concrete binding for the link screen. It maps nine views, including the top bar as a child
 * binding, and tracks five dirty bits: one per listener, one for the top bar and one catch-all.
 * Setters store a listener, set its bit, notify observers and request a rebind. executeBindings
 * then reattaches only the listeners whose own bit or the catch-all is set, and always ends by
 * running the top bar's bindings.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public class LinkFragmentBindingImpl extends LinkFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root, 1 to 3 are the tagged footer, link and action views, 4 is the
    // include, and 5 to 8 are views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The top bar include sits under the root at slot 0 and is bound from topbar_layout into slot
    // 4.
    sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {4},
            new int[] {R.layout.topbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.imgWiki, 7);
    sViewsWithIds.put(R.id.content, 8);
  }

  public LinkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LinkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the top bar binding, which onFieldChange
    // listens to.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.evdador.russianworld.customview.enabledbtn.EnabledButton) bindings[3]
        , (com.evdador.russianworld.customview.ContentLayout) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.evdador.russianworld.databinding.TopbarLayoutBinding) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.linkLabel.setTag(null);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the include as a child, so it is tracked as local field 0 and its changes reach
    // onFieldChange.
    setContainedBinding(this.topbarBinding);
    this.footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Invalidating the child as well means a full redraw also refreshes the top bar.
    topbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent can still have work pending in the top bar, so both are checked.
    if (topbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable ids are the ones passed to notifyPropertyChanged by the setters
    boolean variableSet = true;
    if (2 == variableId) {
      setLinkClickListener((android.view.View.OnClickListener) variable);
    }
    else if (29 == variableId) {
      setActionClickListener((android.view.View.OnClickListener) variable);
    }
    else if (36 == variableId) {
      setFooterClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkClickListener(@Nullable android.view.View.OnClickListener LinkClickListener) {
    this.mLinkClickListener = LinkClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setActionClickListener(@Nullable android.view.View.OnClickListener ActionClickListener) {
    this.mActionClickListener = ActionClickListener;
    synchronized(this) {
      // The action listener uses bit 0x8 and the footer 0x4; the masks in executeBindings depend
      // on this pairing.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setFooterClickListener(@Nullable android.view.View.OnClickListener FooterClickListener) {
    this.mFooterClickListener = FooterClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTopbarBinding((com.evdador.russianworld.databinding.TopbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopbarBinding(com.evdador.russianworld.databinding.TopbarLayoutBinding TopbarBinding, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is in none of the masks below; the top bar is refreshed through
          // executeBindingsOn instead.
          mDirtyFlags |= 0x1L;
      }
      // Returning true reports the change as handled; any other field id is ignored.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under one lock, so a setter during the pass keeps its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener footerClickListener = mFooterClickListener;
    android.view.View.OnClickListener actionClickListener = mActionClickListener;
    android.view.View.OnClickListener linkClickListener = mLinkClickListener;

    // 0x12 is the link bit 0x2 plus the catch-all 0x10; after only setFooterClickListener the
    // flags are 0x4, so only the footer's listener is reset.
    if ((dirtyFlags & 0x12L) != 0) {
            this.linkLabel.setOnClickListener(linkClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            this.footerText.setOnClickListener(footerClickListener);
    }
        // Runs after the parent's own views on every pass, whatever flags were set.
        executeBindingsOn(topbarBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topbarBinding
      flag 1 (0x2L): linkClickListener
      flag 2 (0x4L): footerClickListener
      flag 3 (0x8L): actionClickListener
      flag 4 (0x10L): null
    flag mapping end*/
}
