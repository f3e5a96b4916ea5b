/*
 * Concrete binding for the select-task layout with one variable. setAnswerClickListener stores the
 * listener, marks bit 0x2 and schedules a rebind. executeBindings attaches the listener to the
 * submit button when that bit or the full-rebind bit 0x4 is set. The included top bar has its own
 * binding, which is invalidated, checked and run along with this one.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.russianworld.app.R;

public class SelecttaskFragmentBindingImpl extends SelecttaskFragmentBinding  {

    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewIds;
    static {
        // Sized for 7 slots; the root in slot 0 includes topbar_layout, bound into slot 2, and
        // slots 3 to 6 are found by view id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {2},
            new int[] {R.layout.topbar_layout});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.scrollView, 3);
        sViewIds.put(R.id.title, 4);
        sViewIds.put(R.id.content, 5);
        sViewIds.put(R.id.answerLayout, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = -1L;

    public SelecttaskFragmentBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private SelecttaskFragmentBindingImpl( DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evdador.russianworld.customview.answerbtn.AnswerLayout) bindings[6]
            , (com.evdador.russianworld.customview.enabledbtn.EnabledButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (TopbarLayoutBinding) bindings[2]
            );
        this.submitButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the top bar's container, so the top bar's rebind requests are
        // scheduled through this binding.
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
        // The top bar's pending work counts here, because it runs only inside this binding's
        // executeBindings.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setAnswerClickListener(@Nullable android.view.View.OnClickListener AnswerClickListener) {
        this.answerClickListener = AnswerClickListener;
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
            // Clearing inside the lock means a listener set during the pass marks a new bit for a
            // later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener answerClickListener = this.answerClickListener;

        // 0x6 is the listener bit 0x2 plus the full bit 0x4. Flags of 0x2 from the setter give a
        // nonzero result and rebind; flags of 0 skip.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(answerClickListener);
        }
        executeBindingsOn(topbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (29 == variableId) {
            setAnswerClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false; id 29 with a value that is not an OnClickListener throws
            // ClassCastException at the cast.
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
