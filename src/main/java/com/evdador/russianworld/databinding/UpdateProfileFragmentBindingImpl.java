/*
 * Concrete binding for update_profile_fragment. It maps eight view slots, tracks which listener
 * changed as separate bits in mDirtyFlags, and on each binding pass sets only the listeners whose
 * bits, or the full invalidation bit, are present. Setters and invalidateAll update the mask under
 * the instance lock and request a rebind, and executeBindings takes and clears the mask before
 * acting.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdador.russianworld.customview.answerbtn.AnswerButton;
import com.russianworld.app.R;

public class UpdateProfileFragmentBindingImpl extends UpdateProfileFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
	/**
	 * Bit 1 means the answer listener changed, bit 2 the button listener and bit 4 a full
	 * invalidation; the all-ones start is replaced by 4 in the constructor.
	 */
	public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 3 to 7, while slots 0 to 2, the root and both buttons, are filled
        // without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.nameEditText, 7);
    }

	public UpdateProfileFragmentBindingImpl(
	DataBindingComponent component, View root) {
        this(component, root, findViews(component, root));
    }

    private static Object[] findViews(DataBindingComponent component, View root) {
        // Eight slots and no included layouts.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds);
        return bindings;
    }

    private UpdateProfileFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots must agree with sViewsWithIds: 1 button, 2 answerButton, 3 guidelineStart, 4
        // guidelineEnd, 5 title, 6 sub_title, 7 nameEditText.
        super(component, root, 0,
            (Button) bindings[1],
            (AnswerButton) bindings[2],
            (Guideline) bindings[4],
            (Guideline) bindings[3],
            (EditText) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[5]
            );
        // The buttons and root have no id entry, and their tags are cleared once mapped.
        this.button.setTag(null);
        this.answerButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
		// Queues the first pass, which sets both listeners, null until assigned.
		invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 routes to the answer listener and 9 to the button listener; any other id yields
        // false, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (11 == variableId) {
            setAnswerButtonListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setButtonListener((View.OnClickListener) variable);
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
// Zeroing the mask under the lock keeps later setter calls from being lost, because they set new
// bits and schedule another pass.
synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
}
    View.OnClickListener answerButtonListener = this.answerButtonListener;
    View.OnClickListener buttonListener = this.buttonListener;
    // Bit 1 or bit 4: after setAnswerButtonListener alone the mask is 1, 1 & 5 = 1, while 1 & 6 =
    // 0, so only answerButton is updated.
    boolean flag = (dirtyFlags & 5) != 0;
    // Bit 2 or bit 4: after invalidateAll the mask is 4, and both 4 & 5 and 4 & 6 are non-zero, so
    // both buttons are set.
    boolean buttonFlag = (dirtyFlags & 6) != 0;
        if (buttonFlag) {
            this.button.setOnClickListener(buttonListener);
        }
        if (flag) {
            this.answerButton.setOnClickListener(answerButtonListener);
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
            // Assigns 4, which passes both checks in executeBindings.
            mDirtyFlags = 4;
    }
	    requestRebind();
    }

	@Override
	public void setAnswerButtonListener(View.OnClickListener answerButtonListener) {
		this.answerButtonListener = answerButtonListener;
		synchronized(this) {
			// Also notifies with id 11, the one setVariable maps to this setter.
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	public void setButtonListener(View.OnClickListener buttonListener) {
		this.buttonListener = buttonListener;
		synchronized(this) {
			// Also notifies with id 9, the one setVariable maps to this setter.
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}}
