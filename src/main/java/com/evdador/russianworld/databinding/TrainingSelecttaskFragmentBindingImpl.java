/*
 * Implements TrainingSelecttaskFragmentBinding: mapBindings fills seven slots, slot 2 being the
 * included topbar_layout's binding, which the constructor registers as contained. setClickHandler,
 * or setVariable with id 29, stores the handler and sets bit 0x2; invalidateAll sets 0x4, and
 * executeBindings applies the handler to the action button when either is set. Invalidation, the
 * pending check and each binding pass reach the top bar as well, so the screen and its bar refresh
 * together.
 */
package com.evdador.russianworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.russianworld.app.R;

public class TrainingSelecttaskFragmentBindingImpl extends TrainingSelecttaskFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 holds an include of topbar_layout whose binding fills slot 2; the
        // size 7 matches the count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {2},
            new int[] {com.russianworld.app.R.layout.topbar_layout});
        // Slot 1 is the action button; scrollView, title, content and answerLayout take slots 3 to
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.answerLayout, 6);
    }
    public long mDirtyFlags = -1L;

    public TrainingSelecttaskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingSelecttaskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout) bindings[6]
            , (com.evdador.russianworld.customview.enabledbtn.EnabledButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdador.russianworld.databinding.TopbarLayoutBinding) bindings[2]
            );
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topbar);
        setRootTag(root);
        // Runs last so the first pass writes the handler, or none, to the button and invalidates
        // the top bar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the top bar counts even when this binding's flags are clear.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORing keeps a pending full invalidate (0x4) from being dropped by this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(clickHandler);
        }
        // Runs on every pass, whatever the flags, after the button step.
        executeBindingsOn(topbar);
    }
}
