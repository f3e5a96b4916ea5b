/*
 * Implements the exam_result_fragment binding. It resolves seven slots with no includes and tracks
 * pending work in two bits. Setting the listener or invalidating marks a bit and requests a
 * rebind. executeBindings clears the bits under the lock and sets the listener on button when
 * either bit is present. Because the constructor invalidates everything, the first pass always
 * assigns the listener.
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

public class ExamResultFragmentBindingImpl extends ExamResultFragmentBinding  {

    /**
     * Maps guidelines, image, title and subtitle to slots 2 to 6; the root (slot 0) and button
     * (slot 1) are found through tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
    }

    /**
     * Here bit 0x1 is the listener and 0x2 a full invalidate, unlike layouts where 0x4 is the
     * invalidate bit.
     */
    public long dirtyFlags = -1;
    public ExamResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ExamResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button; slots 2 and 3 are passed in reverse as guidelineEnd, then
        // guidelineStart.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags used to locate the button and the root.
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, since 0x2 already covers the listener bit.
                dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The OR keeps a pending invalidate bit.
            dirtyFlags |= 0x1L;
        }
        // Id 9 matches the id accepted in setVariable.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so a concurrent set is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the listener is applied even when null.
        if ((dirtyFlags & 0x3L) != 0) {
            button.setOnClickListener(ClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (9 == variableId) {
            // Throws a ClassCastException for a value that is not a View.OnClickListener.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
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
