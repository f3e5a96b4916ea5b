/*
 * Implements the match screen binding: mapBindings fills six slots, putting the included
 * topbar_layout's own binding in slot 2, and the constructor registers it as a contained binding.
 * The click handler, set through setClickHandler or setVariable with id 29, marks bit 0x2,
 * invalidateAll marks 0x4, and executeBindings puts the handler on the action button when either
 * bit is set. invalidateAll, hasPendingBindings and executeBindings also act on the top bar
 * binding, so a full refresh of this screen refreshes it too.
 */
package com.evdador.russianworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.russianworld.app.R;

public class TrainingMatchFragmentBindingImpl extends TrainingMatchFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the root view at index 0, and its binding lands in slot 2; the
        // size 6 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {2},
            new int[] {com.russianworld.app.R.layout.topbar_layout});
        // Slot 1 is the action button; scrollView 3, title 4 and content 5, the MatchLayout,
        // complete the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    public long mDirtyFlags = -1L;

    public TrainingMatchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainingMatchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evdador.russianworld.customview.enabledbtn.EnabledButton) bindings[1]
            , (com.evdador.russianworld.customview.answerbtn.MatchLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evdador.russianworld.databinding.TopbarLayoutBinding) bindings[2]
            );
        this.actionButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the top bar binding.
        setContainedBinding(this.topbar);
        setRootTag(root);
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
        // A clean parent still reports pending work while the top bar has unbound changes.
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
        // Runs on every pass whatever this binding's flags, after the action button step.
        executeBindingsOn(topbar);
    }
}
