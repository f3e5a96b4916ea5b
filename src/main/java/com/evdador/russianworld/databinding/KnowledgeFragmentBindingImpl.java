/*
 * Maps an inflated knowledge_fragment tree into five slots and hands the views to the parent. The
 * layout has no variables, includes or observed fields. A dirty flag exists only so
 * hasPendingBindings reports true between creation or invalidateAll and the next bindings pass,
 * which simply clears it.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.russianworld.app.R;

public class KnowledgeFragmentBindingImpl extends KnowledgeFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, and 1 to 4 are views located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    /**
     * Starts nonzero, so the binding counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public KnowledgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes because this layout embeds no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private KnowledgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The argument order follows the parent constructor, so
        // guidelineEnd comes from slot 3 and guidelineStart from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; it just marks a pass as due.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so a pass only clears the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
