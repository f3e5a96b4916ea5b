/*
 * Concrete binding for a lesson row. It finds the row's views, records changed inputs as bits in
 * mDirtyFlags, and on the deferred executeBindings pass redraws only the views whose bits are set.
 * Each setter stores its value, sets one bit, notifies observers and requests a rebind, while
 * invalidateAll sets a catch-all bit that redraws everything. The lesson drives the number label,
 * the name and the star rating; the listener goes onto the inner ConstraintLayout.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.russianworld.app.R;

import app.ui.ViewUtils;

public class LessonItemBindingImpl extends LessonItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // imgRoot has no expression, so it is found by id and put at slot 5; slots 0 to 4 are the root
    // and the tagged views the layout binds.
    sViewsWithIds.put(R.id.imgRoot, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public LessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills six slots, which the private constructor
    // casts to their view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the marker tags mapBindings used to find these views, leaving each view's tag free
    // for other use.
    this.ratingBar.setTag(null);
    ((SkeletonLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.numberText.setTag(null);
    this.nameText.setTag(null);
    // Ties the root view to this binding so a later bind on the same view can return this
    // instance.
    setRootTag(root);
    // Marks everything dirty so the first frame draws the row even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit; every mask in executeBindings includes it, so one invalidation
        // redraws every bound view.
        mDirtyFlags = 0x4L;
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
    // variable ids are the ones passed to notifyPropertyChanged by the setters
    boolean variableSet = true;
    if (12 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (25 == variableId) {
      setElveFen((com.evdador.russianworld.model.lesson.ElveFen) variable);
    }
    else {
      // Any other id returns false, which tells the caller the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setElveFen(@Nullable com.evdador.russianworld.model.lesson.ElveFen ElveFen) {
    this.mElveFen = ElveFen;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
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
      // Snapshotting and clearing under the lock means a setter running during this pass sets its
      // bit again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    int elveFenProgress = 0;
    java.lang.String elveFenName = null;
    int elveFenPosition = 0;
    com.evdador.russianworld.model.lesson.ElveFen elveFen = mElveFen;
    java.lang.String lessonThemeLessonNumberText = null;
    float progressUtilRatingRatingToFloat = 0;

    // 0x6 is the lesson bit plus the catch-all: after only setClickListener the flags are 0x1, 0x1
    // & 0x6 is 0, and the text and rating stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {



            if (elveFen != null) {
                // read elveFen.position
                elveFenPosition = elveFen.getPosition();
                // read elveFen.progress
                elveFenProgress = elveFen.getProgress();
                // read elveFen.name
                elveFenName = elveFen.getName();
            }


            // read @string/theme_lesson
            lessonThemeLessonNumberText = this.numberText.getResources().getString(R.string.theme_lesson);
            // rating grows to 5 with progress, rounded to one decimal
            float ratingTimesTen = (elveFenProgress * 5 / 100.0F) * 10.0F;
            if (Float.isNaN(ratingTimesTen)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Rounds to one decimal place. Progress 0 gives 0.0, progress 50 gives 2.5 and
            // progress 100 gives 5.0.
            progressUtilRatingRatingToFloat = Math.round(ratingTimesTen) / 10.0F;
    }
    if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.applyRating(this.ratingBar, progressUtilRatingRatingToFloat);
            // The label is the theme_lesson string, a space and the position, so position 3 ends
            // in " 3"; the string is read from numberText's resources on each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, lessonThemeLessonNumberText + " " + elveFenPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, elveFenName);
    }
    // 0x5 is the listener bit plus the catch-all, so a new lesson alone does not reattach the
    // listener.
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView1.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): elveFen
      flag 2 (0x4L): null
    flag mapping end*/
}
