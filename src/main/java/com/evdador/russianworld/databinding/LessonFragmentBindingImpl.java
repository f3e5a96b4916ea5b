/*
 * Maps an inflated lesson_fragment tree into five slots and hands the typed views, including the
 * MotionLayout root, to the parent. There are no variables, includes or observed fields. The dirty
 * flag only marks a pass as due, and executeBindings clears it without touching any view.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.russianworld.app.R;

public class LessonFragmentBindingImpl extends LessonFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, and 1 to 4 are views located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.imgTop, 3);
        sViewsWithIds.put(R.id.lessonList, 4);
    }
    /**
     * Starts nonzero, so the binding counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public LessonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes because the layout embeds no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LessonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. rootLayout comes from slot 0, so the MotionLayout is the
        // root view that mapBindings started from.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.evdador.arcprogress.ArcProgressView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a first pass as due right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just marks a pass as due.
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
        // With nothing to bind, a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
