/*
 * Implements the pririrel_fragment binding. It resolves seven slots, including the included top
 * bar, and tracks pending changes as bits. Setters and invalidateAll set bits and request a
 * rebind. executeBindings clears the bits under the lock, reapplies the listener to enabledButton
 * when needed, then runs the top bar's own pass. invalidateAll at the end of the constructor makes
 * the first pass set the listener.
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

public class PririrelFragmentBindingImpl extends PririrelFragmentBinding  {

    /**
     * Puts topbar_layout under the root (slot 0) at slot 2, out of 7 slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps scrollView, title, topContent and content to slots 3 to 6; the root and enabledButton
     * are found through tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"topbar_layout"}, new int[] {2}, new int[] {R.layout.topbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.topContent, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    /**
     * Bit 0x2 marks a new listener and 0x4 a full invalidate; the constructor replaces the -1
     * start value.
     */
    public long dirtyFlags = -1;
    public PririrelFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The field names follow slots, not ids: editText is slot 6 (id content) and contentLayout is
     * slot 5 (id topContent).
     */
    private PririrelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EnabledButton) bindings[1]
            , (EditTextView) bindings[6]
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            , (TopbarLayoutBinding) bindings[2]
            , (ContentLayout) bindings[5]
            );
        // Clears the tags used to locate the button and the root.
        this.enabledButton.setTag(null);
        if (this.topbarLayout != null) {
            // Registers this binding as the container of the top bar binding.
            setContainedBinding(this.topbarLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so ViewDataBinding can find it from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits, because 0x4 alone forces every binding.
                dirtyFlags = 0x4L;
        }
        // Passes the invalidate down to the included top bar.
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
        // Pending work in the top bar keeps this binding pending as well.
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x4 from an earlier invalidate.
            dirtyFlags |= 0x2L;
        }
        // Id 29 is the id setVariable routes to this setter.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swaps out the bits under the lock, so a set during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;
        // The mask 0x6 is 0x2 plus 0x4. After a lone setClickListener the flags are 0x2, and 0x2 &
        // 0x6 = 2, so the button is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            enabledButton.setOnClickListener(ClickListener);
        }
        // The top bar's pass runs after this layout's own views.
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
            // Returns false for any id other than 29.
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
