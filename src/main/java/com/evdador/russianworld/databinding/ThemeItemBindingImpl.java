/*
 * Implements the theme_item binding with fixed content. The constructor maps five views, clears
 * their tags and calls invalidateAll, which sets flag 0x4 and requests a rebind. executeBindings
 * then reads and clears the flags under the lock. For flag 0x4 it writes the theme label, a rating
 * and a null subtitle, and clears the container's click listener. The layout has no variables, so
 * setVariable always returns false.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThemeItemBindingImpl extends ThemeItemBinding {
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;
  public final ConstraintLayout container;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the icon is located by its id, at slot 4.
    sViewsWithIds.put(R.id.imgIcon, 4);
  }

  public ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[4], (RatingBar) bindings[2],
        (TextView) bindings[1], (TextView) bindings[3]);
    this.ratingBar.setTag(null);
    container = ((ConstraintLayout) bindings[0]);
    container.setTag(null);
    this.themeLabel.setTag(null);
    this.subtitleText.setTag(null);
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
      // 0x4 falls inside both masks used in executeBindings, 0x6 and 0x5, so a full invalidation
      // runs every branch.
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
    float rating = 0.0F;
    String themeText = null;

    if ((dirtyFlags & 0x6L) != 0) {
      themeText = this.themeLabel.getResources().getString(R.string.theme) + " 0";
      // rating rounded to one decimal place
      float scaledRating = (5 - 0 * 5 / 100.0F) * 10.0F;
      if (Float.isNaN(scaledRating)) {
        throw new IllegalArgumentException("Cannot round NaN value.");
      }
      // With the constants used, scaledRating is (5 - 0) * 10 = 50, which rounds to 50 and divides
      // back to a rating of 5.0.
      rating = Math.round(scaledRating) / 10.0F;
    }

    if ((dirtyFlags & 0x6L) != 0) {
      RatingBar ratingBar = this.ratingBar;
      // Comparing first skips setRating when the bar already shows this value.
      if (ratingBar.getRating() != rating) {
        ratingBar.setRating(rating);
      }
      TextViewBindingAdapter.setText(this.themeLabel, themeText);
      TextViewBindingAdapter.setText(this.subtitleText, null);
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // A null listener removes any click handling from the container.
      this.container.setOnClickListener(null);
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
