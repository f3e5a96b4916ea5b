/*
 * Maps an inflated knowledge_desc_fragment tree into nine slots and hands the typed views to the
 * parent. The layout has no variables: setVariable accepts none. The only work in a bindings pass
 * is setting actionButton's click listener to null on a full rebind and then running the included
 * top bar's bindings. invalidateAll and hasPendingBindings forward to the top bar, so the two
 * bindings stay in step.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public class KnowledgeDescFragmentBindingImpl extends KnowledgeDescFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 is the action button, 2 is the topbar include,
        // and 3 to 8 are the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) holds a single include, topbar_layout, stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {2},
            new int[] {R.layout.topbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.imgTitle, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public KnowledgeDescFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KnowledgeDescFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evdador.russianworld.customview.enabledbtn.EnabledButton) bindings[1]
            , (com.evdador.russianworld.customview.ContentLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.evdador.russianworld.databinding.TopbarLayoutBinding) bindings[2]
            );
        // Clears the tags on the button and the root once they have been mapped.
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topbar);
        setRootTag(root);
        // The first pass will run with the 0x4 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this class ever sets is 0x4.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included top bar also counts as pending here.
        if (topbar.hasPendingBindings()) {
            return true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a request made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variable backs this listener, so each full rebind (0x4 & 0x6 is nonzero) sets
        // actionButton's listener to null. A listener set on the button directly must therefore be
        // set after the first bindings pass.
        android.view.View.OnClickListener clickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        // Always runs the top bar's pending bindings, even when this layout had nothing to apply.
        executeBindingsOn(topbar);
    }
}
