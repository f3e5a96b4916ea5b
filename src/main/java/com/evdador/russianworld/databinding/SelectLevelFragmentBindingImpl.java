/*
 * Concrete binding for the level-selection layout. Seven setters store click listeners, each
 * marking one bit in mDirtyFlags, and executeBindings attaches the marked listeners to four
 * buttons and three labels. The top bar is an included layout with its own binding, so
 * invalidation, the pending check and each binding pass are forwarded to it after this layout's
 * own work. The constructor finds the views with mapBindings, clears their tags, registers the top
 * bar as a contained binding and forces a first full pass.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.russianworld.app.R;

public class SelectLevelFragmentBindingImpl extends SelectLevelFragmentBinding  {

    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewIds;
    static {
        // Sized for the 14 binding slots; records that the root in slot 0 includes topbar_layout,
        // whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"topbar_layout"},
            new int[] {8},
            new int[] {R.layout.topbar_layout});
        // Slots 9 to 13 are found by view id, while slots 1 to 7 are the other views passed to the
        // constructor below.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.guidelineStart, 9);
        sViewIds.put(R.id.guidelineEnd, 10);
        sViewIds.put(R.id.layoutBeginner, 11);
        sViewIds.put(R.id.layoutElementary, 12);
        sViewIds.put(R.id.layoutIntermediate, 13);
    }
    /**
     * The bits are 0x2 end, 0x4 beginner, 0x8 back, 0x10 intermediate, 0x20 elementary, 0x40
     * level, 0x80 start and 0x100 full rebind; no setter here uses 0x1.
     */
    public  long mDirtyFlags = -1L;

    public SelectLevelFragmentBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewIds));
    }
    private SelectLevelFragmentBindingImpl( DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // No listeners are passed here; the fields start null and are attached to views only by
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (TopbarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.startButton.setTag(null);
        this.beginnerButton.setTag(null);
        this.elementaryButton.setTag(null);
        this.intermediateButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the top bar's container, so a rebind the top bar requests is
        // scheduled through this binding.
        setContainedBinding(this.topbar);
        this.beginnerLabel.setTag(null);
        this.elementaryLabel.setTag(null);
        this.intermediateLabel.setTag(null);
        setRootTag(root);
        // Comes last, so the first pass starts from the full-rebind bit only after the tags and
        // the contained top bar are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, since the full bit alone passes every
                // mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the top bar too, so one full pass here also rebuilds the included layout.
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
        // Pending work in the top bar counts as pending here, because it runs only from this
        // binding's executeBindings.
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setElementaryClickListener(@Nullable android.view.View.OnClickListener ElementaryClickListener) {
        this.elementaryClickListener = ElementaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 4 is the id that setVariable maps back to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBeginnerClickListener(@Nullable android.view.View.OnClickListener BeginnerClickListener) {
        this.beginnerClickListener = BeginnerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLevelClickListener(@Nullable android.view.View.OnClickListener LevelClickListener) {
        this.levelClickListener = LevelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStartClickListener(@Nullable android.view.View.OnClickListener StartClickListener) {
        this.startClickListener = StartClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEndClickListener(@Nullable android.view.View.OnClickListener EndClickListener) {
        this.endClickListener = EndClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIntermediateClickListener(@Nullable android.view.View.OnClickListener IntermediateClickListener) {
        this.intermediateClickListener = IntermediateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps a setter called mid-pass from
            // being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener endClickListener = this.endClickListener;
        android.view.View.OnClickListener startClickListener = this.startClickListener;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        android.view.View.OnClickListener intermediateClickListener = this.intermediateClickListener;
        android.view.View.OnClickListener elementaryClickListener = this.elementaryClickListener;
        android.view.View.OnClickListener levelClickListener = this.levelClickListener;
        android.view.View.OnClickListener beginnerClickListener = this.beginnerClickListener;

        // Each mask is one listener's bit plus 0x100. For example, after setLevelClickListener and
        // setStartClickListener the flags are 0xC0, which passes 0x140 and 0x180 and so rebinds
        // only startButton and beginnerButton.
        if ((dirtyFlags & 0x140L) != 0) {
            this.startButton.setOnClickListener(levelClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.beginnerButton.setOnClickListener(startClickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.elementaryButton.setOnClickListener(endClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.intermediateButton.setOnClickListener(intermediateClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.beginnerLabel.setOnClickListener(elementaryClickListener);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.elementaryLabel.setOnClickListener(beginnerClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.intermediateLabel.setOnClickListener(backClickListener);
        }
        // Runs the top bar's own pending bindings after this layout's, within the same pass.
        executeBindingsOn(topbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (4 == variableId) {
            setElementaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setBeginnerClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setLevelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setStartClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setEndClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setIntermediateClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout does not use the variable;
            // a known id with a value that is not an OnClickListener throws ClassCastException at
            // the cast.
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
