/*
 * Fills the match binding from a view tree that includes the top bar layout, and keeps the submit
 * button's handler in step with the listener last set. The constructor gathers six slots, one of
 * which is the top bar's own binding, registers that binding as contained and calls invalidateAll,
 * which also invalidates the top bar. setSubmitClickListener sets bit 0x2 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, updates the button when bit 0x2 or
 * the all bit 0x4 is set, and then runs the top bar's pending bindings.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public class MatchFragmentBindingImpl extends MatchFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    static {
        // The array has six slots in all. The include placed in the root (slot 0) is
        // topbar_layout, and its binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] { "topbar_layout" }, new int[] { 2 }, new int[] { R.layout.topbar_layout});
        viewIdMap = new SparseIntArray();
        // These views are found by id: scrollView goes to slot 3, title to slot 4 and content to
        // slot 5. The constructor casts them to ScrollView, TextView and MatchLayout.
        viewIdMap.put(R.id.scrollView, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.content, 5);
    }

    public MatchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
    }
    private MatchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count; onFieldChange still reports no change for any field.
        super(bindingComponent, root, 1
            , (com.evdador.russianworld.customview.enabledbtn.EnabledButton) bindings[1]
            , (com.evdador.russianworld.customview.answerbtn.MatchLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdador.russianworld.databinding.TopbarLayoutBinding) bindings[2]
            );
        // Clearing the tags on the button and the root layout stops them from being read as
        // binding tags again.
        this.submitButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding containedBinding = this.topbarLayout;
        if (containedBinding != null) {
            // the included top bar refers back to this binding as its container
            setContainedBinding(containedBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes the first rebind refresh both this
        // layout and the top bar.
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
        // Pending work in the top bar counts as pending for this binding, even when this binding's
        // own flags are 0.
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSubmitClickListener(@Nullable android.view.View.OnClickListener SubmitClickListener) {
        this.submitClickListener = SubmitClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener submitClickListener = this.submitClickListener;
        // The mask 0x6 covers the listener bit 0x2 and the all bit 0x4. With flags 0x2 or 0x4 the
        // handler is reassigned; with 0 it is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // Runs after this layout's own updates, so the top bar's pending bindings run in the same
        // pass.
        executeBindingsOn(topbarLayout);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): submitClickListener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (29 == variableId) {
            setSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 29 leaves variableSet false. That includes ids meant for the top
            // bar, because none are forwarded to it.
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
