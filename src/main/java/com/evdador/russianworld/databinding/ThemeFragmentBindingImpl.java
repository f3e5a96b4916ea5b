/*
 * Implements the theme_fragment binding. The constructor collects five views into an array through
 * mapBindings, with sViewsWithIds placing the views that have ids at slots 1 to 4, and then marks
 * everything dirty. The layout declares no variables or observable fields, so executeBindings only
 * clears the dirty flags, and setVariable and onFieldChange always return false.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdador.arcprogress.ArcProgressView;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;

public class ThemeFragmentBindingImpl extends ThemeFragmentBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root view.
   */
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.imgTop, 3);
    sViewsWithIds.put(R.id.themeList, 4);
  }

  public ThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MotionLayout) bindings[0], (ImageView) bindings[3],
        (ArcProgressView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1]);
    // Clears the tag on the root MotionLayout once it has been captured into the bindings array.
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets a later lookup on this root return this same
    // instance.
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
      // Bit 0x1 is the only flag this layout uses; any nonzero value makes hasPendingBindings
      // report true until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // this layout has no variables
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // no observable fields are bound in this layout
    return false;
  }
}
