/*
 * Implements the description_fragment binding. It resolves five slots of views and keeps a bit set
 * of pending changes. It attaches the click listener to button and drives the included top bar
 * binding. Setters and invalidateAll set bits and request a rebind. executeBindings swaps the bits
 * out under the lock, applies the listener when its bit or the invalidate bit is set, and then
 * runs the top bar pass. Construction ends in invalidateAll, so the first pass always applies the
 * listener.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;

public class DescriptionFragmentBindingImpl extends DescriptionFragmentBinding  {

    /**
     * Puts topbar_layout under the root (slot 0) at slot 2, out of 5 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only scrollView and content are found by id, at slots 3 and 4; the root and button are found
     * through tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"topbar_layout"}, new int[] {2}, new int[] {R.layout.topbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    /**
     * Bit 0x2 means a new listener and 0x4 a full invalidate; the constructor replaces the -1
     * start value.
     */
    public long dirtyFlags = -1;
    public DescriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4, the view with id content, becomes contentLayout; slot 1 becomes button.
     */
    private DescriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (ContentLayout) bindings[4]
            , (ScrollView) bindings[3]
            , (TopbarLayoutBinding) bindings[2]
            );
        // Clears the layout tags used to locate the button and the root.
        this.button.setTag(null);
        if (this.topbarLayout != null) {
            // Makes this binding the container of the top bar binding.
            setContainedBinding(this.topbarLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any other bits, because 0x4 alone forces every binding.
                dirtyFlags = 0x4L;
        }
        // Also invalidates the included top bar.
        topbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Nested pending work keeps this binding pending too.
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps an earlier 0x4 in place.
            dirtyFlags |= 0x2L;
        }
        // Uses id 29, which setVariable routes back to this setter.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a concurrent set lands in the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;
        // The mask 0x6 holds both bits. A listener set alone gives 0x2 & 0x6 = 2, so the new
        // listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            button.setOnClickListener(ClickListener);
        }
        // The top bar binding runs after this binding's own views.
        executeBindingsOn(topbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (29 == variableId) {
            // Throws a ClassCastException if the value is not a View.OnClickListener.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id is reported back as not set.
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
