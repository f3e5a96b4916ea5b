/*
 * Concrete binding for the unavailable training row: mapBindings locates the root ConstraintLayout
 * and three views, which go to the superclass constructor. It has a single dirty bit, 0x2, set by
 * invalidateAll; setVariable accepts no id, and executeBindings only clears the flags, so no view
 * is written from here.
 */
package com.evdador.russianworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.russianworld.app.R;

public class TrainingItemNonAvailableBindingImpl extends TrainingItemNonAvailableBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: txtLevelNumber 1, levelProgress 2, txtName 3, root 0, hence the array size of 4
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtLevelNumber, 1);
        sViewsWithIds.put(R.id.levelProgress, 2);
        sViewsWithIds.put(R.id.txtName, 3);
    }
    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TrainingItemNonAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TrainingItemNonAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLevelNumber(int LevelNumber) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
