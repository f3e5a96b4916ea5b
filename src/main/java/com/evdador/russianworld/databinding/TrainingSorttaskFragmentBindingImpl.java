/*
 * Concrete binding for training_sorttask_fragment: it places the layout's views into numbered
 * slots, keeps a bit mask of pending changes, and on each binding pass attaches the stored
 * listener to the enabled button and runs the included top bar binding. setListener and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the mask, then acts on the bits it found.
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
import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.customview.enabledbtn.EnabledButton;
import com.russianworld.app.R;

public class TrainingSorttaskFragmentBindingImpl extends TrainingSorttaskFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 2 marks a new listener and bit 4 a full invalidation; it starts with every bit set, but
	 * invalidateAll in the constructor replaces it with 4.
	 */
	public long mDirtyFlags = -1L;

    static {
        // Seven slots, matching the count given to mapBindings; the view in slot 0 includes
        // topbar_layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[]{"topbar_layout"},
            new int[]{2},
            new int[]{R.layout.topbar_layout});
        // Maps view ids to slots 3 to 6; slots 0 to 2 are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.answerLayout, 6);
    }

	public TrainingSorttaskFragmentBindingImpl(
	DataBindingComponent component, View root) {
        this(component, root, findViews(component, root));
    }

    private static Object[] findViews(DataBindingComponent component, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        return bindings;
    }

    /**
     * Slot numbers must agree with sIncludes and sViewsWithIds: 6 is answerLayout, 5 content, 3
     * scrollView, 4 title, 2 the top bar binding, and 1 the button.
     */
    private TrainingSorttaskFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1,
            (ExamAnswerLayout) bindings[6],
            (EnabledButton) bindings[1],
            (ContentLayout) bindings[5],
            (ScrollView) bindings[3],
            (TextView) bindings[4],
            (TopbarLayoutBinding) bindings[2]
            );
        // The button and root have no id entry in sViewsWithIds, and their tags are cleared once
        // mapBindings has placed them.
        this.enabledButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the top bar binding to this one as its container.
        setContainedBinding((ViewDataBinding) bindings[2]);
        // Lets lookups from the root view, such as DataBindingUtil.getBinding, return this
        // binding.
        root.setTag(R.id.dataBinding, this);
		// Schedules the first pass, so the button receives the listener even if setListener is
		// never called.
		invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the listener's; the value must be a
        // View.OnClickListener or null, or the cast throws.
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
// The mask is read and cleared under the lock, so a setter running after this point sets a fresh
// bit and gets another pass.
synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
}
    View.OnClickListener listener = this.listener;
        // Matches bit 2 from setListener or bit 4 from invalidateAll: after the constructor the
        // mask is 4, 4 & 6 = 4, so the listener, still null, is set.
        if ((dirtyFlags & 6) != 0) {
            this.enabledButton.setOnClickListener(listener);
        }
            // Runs the top bar's pending bindings on every pass, whatever this mask holds.
            executeBindingsOn(topbar);
    }

	@Override
	public boolean hasPendingBindings() {
     synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
    }
        // Pending work in the included top bar also counts as pending here.
        if (this.topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

	@Override
	public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, dropping any bits already set, since bit 4 alone already
            // passes the check in executeBindings.
            mDirtyFlags = 4;
    }
        // Invalidates the top bar as well, so both layouts rebind together.
        this.topbar.invalidateAll();
	    requestRebind();
    }

	@Override
	public void setListener(View.OnClickListener listener) {
		this.listener = listener;
		synchronized(this) {
			mDirtyFlags |= 2;
		}
		// Notifies observers with the same id that setVariable checks, before the rebind is
		// scheduled.
		notifyPropertyChanged(29);
		super.requestRebind();
	}}
