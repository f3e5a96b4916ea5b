/*
 * Maps an inflated exam_selecttask_fragment tree into a seven-slot array and hands the typed views
 * to the parent. A dirty-bit mask decides when the click listener is pushed onto actionButton.
 * setClickListener and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the mask under the lock and applies only what changed. The included topbar binding is
 * registered as a child, so invalidation, pending checks and each bindings pass reach it as well.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public class ExamSelecttaskFragmentBindingImpl extends ExamSelecttaskFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 is the action button, 2 is the topbar include,
        // and 3 to 6 are the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) holds one include, topbar_layout, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {2},
            new int[] {R.layout.topbar_layout});
        // These views carry no binding expressions; they are located by resource id and placed at
        // the given slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.answerLayout, 6);
    }
    // 0x2: click listener, 0x4: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills the array that the private constructor reads by
     * index.
     */
    public ExamSelecttaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExamSelecttaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count for the base class. The casts rely on
        // the slot layout set up in the static block.
        super(bindingComponent, root, 1
            , (com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout) bindings[6]
            , (com.evdador.russianworld.customview.enabledbtn.EnabledButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdador.russianworld.databinding.TopbarLayoutBinding) bindings[2]
            );
        // Clears the tags on the root and the bound button now that the views have been mapped.
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers topbar as a child binding so it follows this binding's lifecycle.
        setContainedBinding(this.topbar);
        setRootTag(root);
        // Starts with everything dirty, so the first pass applies the listener even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; 0x4 falls inside the 0x6 test in
                // executeBindings, so a full rebind reapplies the listener.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the include, so a full rebind covers the top bar too.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not been applied yet.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 29 is the click listener's variable id
        if (29 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is stored before the dirty bit is set and the rebind requested, so the next
        // pass reads this value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 29 that it changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a setter that runs during the pass adds
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 covers a listener change (0x2) and a full rebind (0x4). After a lone
        // setClickListener the mask is 0x2, and 0x2 & 0x6 is nonzero, so the button receives the
        // listener; a null listener clears it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        // Runs the included top bar's pending bindings after this layout's own.
        executeBindingsOn(topbar);
    }
}
