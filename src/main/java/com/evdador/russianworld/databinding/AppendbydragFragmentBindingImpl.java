/*
 * Implements the appendbydrag_fragment binding. It resolves the layout's views into slots, tracks
 * pending changes as bits in dirtyFlags and copies the click listener onto enabledButton. Setters
 * and invalidateAll set bits and call requestRebind. executeBindings later takes and clears the
 * bits under the object lock, applies only what they mark, then runs the included top bar binding.
 * The constructor ends by invalidating everything, so the first pass always sets the listener,
 * even while it is still null.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.answerbtn.AnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;

public class AppendbydragFragmentBindingImpl extends AppendbydragFragmentBinding  {

    /**
     * Declares one include, topbar_layout, inside the root (slot 0) and placed in slot 2; 7 is the
     * number of slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 3 to 6; slots 0 and 1, the root and the button, are located through
     * layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"topbar_layout"}, new int[] {2}, new int[] {R.layout.topbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.answerLayout, 6);
    }

    /**
     * Bit 0x2 marks a new click listener and 0x4 a full invalidate; the -1 start value is
     * overwritten when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public AppendbydragFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must match sIncludes and sViewsWithIds: 1 is the button, 2 the top bar
     * binding, 3 to 6 the id-mapped views.
     */
    private AppendbydragFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AnswerLayout) bindings[6]
            , (EnabledButton) bindings[1]
            , (TextView) bindings[5]
            , (ScrollView) bindings[3]
            , (TextView) bindings[4]
            , (TopbarLayoutBinding) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate the button and the root.
        this.enabledButton.setTag(null);
        if (this.topbarLayout != null) {
            // Links the top bar binding to this one as its containing binding.
            setContainedBinding(this.topbarLayout);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so ViewDataBinding can find it again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the full-invalidate bit already covers any other
        // pending bit.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Cascades the invalidate to the included top bar so it rebinds as well.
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
        // Pending work in the nested binding counts too, even when this binding's own flags are
        // zero.
        if (topbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x4 from invalidateAll alive alongside the listener bit.
            dirtyFlags |= 0x2L;
        }
        // Reports id 29, the same id that setVariable accepts for this listener.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter racing this pass marks bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;
        // The mask 0x6 is listener 0x2 plus invalidate 0x4. Right after construction the flags are
        // 0x4, and 0x4 & 0x6 = 4, so the listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            enabledButton.setOnClickListener(ClickListener);
        }
        // The nested top bar binding runs its own pass after this one.
        executeBindingsOn(topbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (29 == variableId) {
            // Any value that is not a View.OnClickListener fails this cast with a
            // ClassCastException.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids give false, so the caller learns this layout has no such variable.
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
