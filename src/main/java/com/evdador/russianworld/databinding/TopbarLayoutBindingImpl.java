/*
 * Implements the topbar_layout binding, where the click listener is the only variable.
 * setClickListener stores the listener, sets dirty bit 0x2, announces property id 3 and requests a
 * rebind. executeBindings later takes the flags under the lock and attaches the listener to the
 * action icon. A full invalidation with bit 0x4 also clears the title text's listener.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;

public class TopbarLayoutBindingImpl extends TopbarLayoutBinding {
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTop, 3);
    // Views listed here are located by id; slots 1 and 2 and the root at slot 0 are captured
    // without an entry in this map.
    sViewsWithIds.put(R.id.imageView5, 4);
  }

  public TopbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TopbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3]);
    this.actionIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // localize variables for thread safety
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Snapshot of the field, taken after the flags have been claimed under the lock.
    View.OnClickListener clickListener = this.clickListener;

    // Only bit 0x4 passes this mask: after setClickListener the flags are 0x2, and 0x2 & 0x5 is 0,
    // so this branch is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleText.setOnClickListener(null);
    }

    // A new listener (0x2) and a full invalidation (0x4) both pass the 0x6 mask, so the icon is
    // updated in either case.
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionIcon.setOnClickListener(clickListener);
    }
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // the ids are the ones the setters pass to notifyPropertyChanged
    if (3 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields are bound in this layout
    return false;
  }
}
