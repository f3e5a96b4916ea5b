/*
 * Concrete binding for training_taptask_fragment. It maps the layout's views into seven slots,
 * tracks pending changes as bits in mDirtyFlags, and on each binding pass sets the stored listener
 * on the enabled button and runs the included top bar binding. Setters and invalidateAll update
 * the mask under the instance lock and request a rebind, and executeBindings consumes the mask in
 * one locked step before acting.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.ContentLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.evdador.russianworld.customview.tapview.training.TrainingTapListLayout;
import com.russianworld.app.R;

public class TrainingTaptaskFragmentBindingImpl extends TrainingTaptaskFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 2 marks a listener change and bit 4 a full invalidation; the initial all-ones value is
	 * replaced by 4 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

    static {
        // The view in slot 0 includes topbar_layout, and that included binding lands in slot 2 of
        // the seven.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[]{"topbar_layout"},
            new int[]{2},
            new int[]{R.layout.topbar_layout});
        // Ids map to slots 3 to 6, and slots 0 to 2 are filled without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.contentTop, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

	public TrainingTaptaskFragmentBindingImpl(
	DataBindingComponent component, View root) {
        this(component, root, findViews(component, root));
    }

    private static Object[] findViews(DataBindingComponent component, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        return bindings;
    }

    /**
     * Slot 6, found by the id content, becomes tapListLayout, and slot 5 holds the view with id
     * contentTop; these numbers must match sViewsWithIds.
     */
    private TrainingTaptaskFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
            (EnabledButton) bindings[1],
            (TrainingTapListLayout) bindings[6],
            (ContentLayout) bindings[5],
            (ScrollView) bindings[3],
            (TextView) bindings[4],
            (TopbarLayoutBinding) bindings[2]
            );
        // The button and root have no id entry, and their tags are cleared once they are mapped.
        this.enabledButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks this binding as the container of the top bar binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        // Allows the binding to be found again from its root view.
        root.setTag(R.id.dataBinding, this);
		// Queues the first pass, so the listener field, null until set, is applied to the button.
		invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than the listener's yields false; a value that is not a
        // View.OnClickListener or null makes the cast throw.
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (29 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound in this layout
        return false;
    }

	@Override
	public void executeBindings() {
    long dirtyFlags;
// Taking and zeroing the mask under the lock means changes made after this point set new bits and
// trigger another pass.
synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
}
    View.OnClickListener listener = this.listener;
        // For example setListener alone leaves mask 2, and 2 & 6 = 2, so the new listener is
        // attached.
        if ((dirtyFlags & 6) != 0) {
            this.enabledButton.setOnClickListener(listener);
        }
            // The top bar binding runs its own pending work on every pass.
            executeBindingsOn(topbar);
    }

	@Override
	public boolean hasPendingBindings() {
     synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
    }
        // The included top bar's pending state counts as pending for this binding too.
        if (this.topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
	public void invalidateAll() {
    synchronized(this) {
            // A plain assignment is enough, since bit 4 alone already satisfies the check in
            // executeBindings.
            mDirtyFlags = 4;
    }
        // The top bar is invalidated too, so both rebind on the next pass.
        this.topbar.invalidateAll();
	    requestRebind();
    }

	@Override
	public void setListener(View.OnClickListener listener) {
		this.listener = listener;
		synchronized(this) {
			mDirtyFlags |= 2;
		}
		// Uses the same id that setVariable recognises.
		notifyPropertyChanged(29);
		super.requestRebind();
	}}
