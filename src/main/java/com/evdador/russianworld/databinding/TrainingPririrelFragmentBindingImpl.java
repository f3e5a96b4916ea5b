/*
 * Implements the training_pririrel_fragment binding around a nested top bar binding. The
 * constructor maps seven slots, builds the included topbar_layout at slot 2 and links it to this
 * binding. invalidateAll, hasPendingBindings and executeBindings each handle this layout's flags
 * and then the top bar's. setClickListener is the one variable setter: it sets bit 0x2, announces
 * property id 29 and requests a rebind that puts the listener on the submit button.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.edittextview.EditTextView;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;

public class TrainingPririrelFragmentBindingImpl extends TrainingPririrelFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"topbar_layout"}, new int[] {2}, new int[] {R.layout.topbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.title, 4);
    // topContent at slot 5 becomes the content layout and content at slot 6 becomes the edit text
    // view, as the constructor casts show.
    sViewsWithIds.put(R.id.topContent, 5);
    sViewsWithIds.put(R.id.content, 6);
  }

  public long dirtyFlags = -1L;

  public TrainingPririrelFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TrainingPririrelFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, the submit button, has no entry in sViewsWithIds and is captured without one.
    super(bindingComponent, root, 1, (EnabledButton) bindings[1], (EditTextView) bindings[6],
        (ScrollView) bindings[3], (TextView) bindings[4], (TopbarLayoutBinding) bindings[2],
        (ContentLayout) bindings[5]);
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (topbar != null) {
      // Linking the nested binding routes its rebind requests through this binding.
      setContainedBinding(topbar);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending top bar makes this binding report pending too, even when its own flags are 0.
    if (topbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    topbar.invalidateAll();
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
    View.OnClickListener clickListener = this.clickListener;

    // For example, setClickListener leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so the
    // button receives the new listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
    }

    // The top bar is rebound after the submit button.
    executeBindingsOn(topbar);
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // the ids are the ones the setters pass to notifyPropertyChanged
    if (29 == variableId) {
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
