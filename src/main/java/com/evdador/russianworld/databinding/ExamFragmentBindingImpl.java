/*
 * Implements the exam_fragment binding. It resolves eight slots of views with no includes and
 * keeps pending changes as bits. There is one bit per listener plus a full-invalidate bit. Each
 * setter marks its own bit and requests a rebind. executeBindings clears the bits under the lock
 * and resets only the buttons whose listener bit, or the invalidate bit, is set. The constructor's
 * invalidateAll makes the first pass set both listeners.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

import androidx.databinding.DataBindingComponent;

public class ExamFragmentBindingImpl extends ExamFragmentBinding  {

    /**
     * Maps the guidelines, title, image and subtitle to slots 3 to 7; slots 1 and 2, the buttons,
     * and slot 0, the root, are found through tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.sub_title, 7);
    }

    /**
     * Bit 0x1 means the first listener changed, 0x2 the second, and 0x4 a full invalidate.
     */
    public long dirtyFlags = -1;
    public ExamFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 8 slots and no included layouts, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ExamFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is crossed on purpose: slot 2 becomes firstButton and slot 1 becomes
        // secondButton.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // Clears the tags that located both buttons and the root.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, which forces both buttons to rebind.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Has no include, so only its own flags decide the result.
        return false;
    }

    @Override
    public void setFirstClickListener(View.OnClickListener FirstClickListener) {
        this.mFirstClickListener = FirstClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 or 0x4 intact.
            dirtyFlags |= 0x1L;
        }
        // Id 7 is the one setVariable maps to the first listener.
        notifyPropertyChanged(7);
        requestRebind();
    }
    @Override
    public void setSecondClickListener(View.OnClickListener SecondClickListener) {
        this.mSecondClickListener = SecondClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 10 is the one setVariable maps to the second listener.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags atomically, so a set that arrives during the pass is
            // picked up by the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener FirstClickListener = mFirstClickListener;
        View.OnClickListener SecondClickListener = mSecondClickListener;

        // The mask 0x5 is the first-listener bit 0x1 plus the invalidate bit 0x4. If only the
        // second listener changed, the flags are 0x2, 0x2 & 0x5 = 0, and firstButton is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            firstButton.setOnClickListener(FirstClickListener);
        }
        // The mask 0x6 is 0x2 plus 0x4. With the same flags 0x2, 0x2 & 0x6 = 2, so secondButton
        // gets its new listener.
        if ((dirtyFlags & 0x6L) != 0) {
            secondButton.setOnClickListener(SecondClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (7 == variableId) {
            // A value that is not a View.OnClickListener throws a ClassCastException here.
            setFirstClickListener((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else {
            // Returns false for ids this layout does not declare.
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
