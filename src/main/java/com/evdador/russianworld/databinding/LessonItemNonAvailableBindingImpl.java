/*
 * Concrete binding for the locked lesson row. It maps four views and keeps a two-bit dirty mask,
 * and each deferred executeBindings pass rewrites labelView when the position bit or the catch-all
 * bit is set. setPosition stores the value, sets bit 0x1, notifies observers and requests a
 * rebind, while invalidateAll sets 0x2 to force a full redraw.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.russianworld.app.R;

public class LessonItemNonAvailableBindingImpl extends LessonItemNonAvailableBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // levelProgress and txtName are found by id at slots 2 and 3; slot 0 is the root and slot 1
    // the label.
    sViewsWithIds.put(R.id.levelProgress, 2);
    sViewsWithIds.put(R.id.txtName, 3);
  }

  public LessonItemNonAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private LessonItemNonAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // Forces a first pass so the label shows position 0 even before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable id is the one passed to notifyPropertyChanged by the setter
    boolean variableSet = true;
    if (21 == variableId) {
      // The unboxing cast throws NullPointerException for null and ClassCastException for anything
      // other than an Integer.
      setPosition((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The lock makes the snapshot and the clear atomic, so a setPosition during the pass stays
      // set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = mPosition;
    java.lang.String nextLessonThemeLessonNumberText = null;

    // 0x3 is the position bit plus the catch-all; with position 4 the label becomes the
    // theme_lesson string, a space and 4.
    if ((dirtyFlags & 0x3L) != 0) {


            // read @string/theme_lesson
            nextLessonThemeLessonNumberText = this.labelView.getResources().getString(R.string.theme_lesson);
            // read (@string/theme_lesson) + (" ")
            nextLessonThemeLessonNumberText = nextLessonThemeLessonNumberText + (" ");
        // read ((@string/theme_lesson) + (" ")) + (position)
        nextLessonThemeLessonNumberText = nextLessonThemeLessonNumberText + (position);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, nextLessonThemeLessonNumberText);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): null
    flag mapping end*/
}
