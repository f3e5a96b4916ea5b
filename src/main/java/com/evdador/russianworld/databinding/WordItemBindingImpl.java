/*
 * Concrete binding for word_item: it maps three view slots and, on each binding pass, writes the
 * stored WordUi's Russian and English strings into the two text views. setWord sets bit 1 and
 * invalidateAll sets bit 2 in mDirtyFlags under the instance lock, and both request a rebind.
 * executeBindings takes and clears the mask, and acts when either bit is present.
 */
package com.evdador.russianworld.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdador.russianworld.model.subunit.ui.WordUi;
import com.russianworld.app.R;

public class WordItemBindingImpl extends WordItemBinding {

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 2.
	 */
	public long mDirtyFlags = -1L;

	public WordItemBindingImpl(
	DataBindingComponent component, View root) {
        this(component, root, findViews(component, root));
    }

    private static Object[] findViews(DataBindingComponent component, View root) {
        // Passes no id map, so none of the three slots is found by id.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, null, null);
        return bindings;
    }

    private WordItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 becomes ruText and slot 2 enText.
        super(component, root, 0,
            (TextView) bindings[1],
            (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ruText.setTag(null);
        this.enText.setTag(null);
        root.setTag(R.id.dataBinding, this);
		// Queues the first pass, which clears both texts while no word is set.
		invalidateAll();
    }


	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any id other than 35 yields false; a value that is not a WordUi or null makes the cast
		// throw.
		boolean variableSet = true;
		// the ids are the ones the setters pass to notifyPropertyChanged
		if (35 == variableId) {
			setWord((WordUi) variable);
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
// Clearing the mask under the lock lets a setWord that runs afterwards set a fresh bit and
// schedule another pass.
synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
}
    WordUi word = this.word;
        String ruText = null;
        String enText = null;

        // Either bit passes: after setWord the mask is 1, and 1 & 3 = 1, so both strings are read.
        if ((dirtyFlags & 3) != 0) {
        // A null word leaves both strings null, so the views are cleared rather than left showing
        // a previous item.
        if (word != null) {
        ruText = word.getRu();
        enText = word.getEn();
        }
        }

        // Uses the same condition as the read above, so both views are written only when the
        // strings were refreshed.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.ruText, ruText);
            TextViewBindingAdapter.setText(this.enText, enText);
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
            // Assigns 2, which satisfies both checks in executeBindings.
            mDirtyFlags = 2;
    }
	    requestRebind();
    }

	@Override
	public void setWord(WordUi word) {
		this.word = word;
		synchronized(this) {
			mDirtyFlags |= 1;
		}
		// Uses id 35, the one setVariable maps to this setter.
		notifyPropertyChanged(35);
		super.requestRebind();
	}}
