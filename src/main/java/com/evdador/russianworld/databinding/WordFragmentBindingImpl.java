/*
 * Concrete binding for word_fragment. It maps nine view slots and tracks pending changes in
 * mDirtyFlags, where bit 1 is a listener change and bit 2 a full invalidation. Each binding pass
 * attaches the stored listener to the image view when either bit is set. setListener and
 * invalidateAll update the mask under the instance lock and request a rebind.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.russianworld.app.R;

public class WordFragmentBindingImpl extends WordFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 2.
	 */
	public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 2 to 8, and the root and imageView in slots 0 and 1 are filled without
        // an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.editSearch, 7);
        sViewsWithIds.put(R.id.groupTop, 8);
    }

	public WordFragmentBindingImpl(
	DataBindingComponent component, View root) {
        this(component, root, findViews(component, root));
    }

    private static Object[] findViews(DataBindingComponent component, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds);
        return bindings;
    }

    private WordFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots must agree with sViewsWithIds: 6 is the list, 7 editSearch and 8 groupTop, and
        // imageView sits in slot 1.
        super(component, root, 0,
            (EditText) bindings[7],
            (Group) bindings[8],
            (Guideline) bindings[4],
            (Guideline) bindings[3],
            (ImageView) bindings[1],
            (RecyclerView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[2]
            );
        // imageView and the root have no id entry, and their tags are cleared once mapped.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
		// Queues the first pass, which sets the listener on imageView even while it is still null.
		invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 30 yields false; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (30 == variableId) {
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
// Clearing the mask under the lock means a setter running afterwards sets a fresh bit and triggers
// another pass.
synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
}
    View.OnClickListener listener = this.listener;
    // After the constructor the mask is 2, and 2 & 3 = 2; after setListener it is 1, and 1 & 3 =
    // 1, so either case sets the listener.
    boolean flag = (dirtyFlags & 3) != 0;
        if (flag) {
            this.imageView.setOnClickListener(listener);
        }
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
	public void invalidateAll() {
    synchronized(this) {
            // Assigns 2, which satisfies the check in executeBindings.
            mDirtyFlags = 2;
    }
	    requestRebind();
    }

	@Override
	public void setListener(View.OnClickListener listener) {
		this.listener = listener;
		synchronized(this) {
			mDirtyFlags |= 1;
		}
		// Uses id 30, the one setVariable maps to this setter.
		notifyPropertyChanged(30);
		super.requestRebind();
	}}
