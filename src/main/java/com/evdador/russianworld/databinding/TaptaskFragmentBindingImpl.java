/*
 * Fills TaptaskFragmentBinding from taptask_fragment, which includes a topbar_layout, and ties the
 * topbar's binding cycle to this one. Invalidation, the pending check and executeBindings all pass
 * on to topbar. The topbar is watched as local field 0, so a change of all its properties raises
 * dirty bit 0x1. setClickListener raises 0x2 and invalidateAll raises 0x4; executeBindings sets
 * the listener on enabledButton when 0x2 or 0x4 is set, then always runs topbar's bindings.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.evdador.russianworld.customview.tapview.TapListLayout;
import com.russianworld.app.R;

public class TaptaskFragmentBindingImpl extends TaptaskFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The include sits in the root, slot 0, and its
        // topbar_layout binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {2},
            new int[] {R.layout.topbar_layout});
        // Four views are found by id in slots 3 to 6. Slot 1, enabledButton, comes from its
        // binding tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.contentTop, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    public TaptaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaptaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: topbar is the one observed field, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (EnabledButton) bindings[1]
            , (TapListLayout) bindings[6]
            , (ContentLayout) bindings[5]
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            , (TopbarLayoutBinding) bindings[2]
            );
        this.enabledButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers topbar as a child, so rebind requests from topbar go through this binding.
        setContainedBinding(this.topbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included topbar is marked for a full rebind too, so the next pass redraws it along
        // with this layout.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while topbar has work left, even when none of its own bits
        // are set.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar((TopbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopbar(TopbarLayoutBinding Topbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // The raised bit keeps hasPendingBindings true until the next pass clears the
                    // flags; returning true reports that the change was taken.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 joins the listener bit and the full-rebind bit, so a topbar change alone (0x1)
        // leaves the listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.enabledButton.setOnClickListener(clickListener);
        }
        // This is called on every pass, whatever the flags, so topbar's pending bindings run
        // together with this layout's.
        executeBindingsOn(topbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topbar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
