/*
 * Fills the onboarding main binding from a view tree and keeps the action button's and logo
 * image's click handlers in step with the listeners last set. The constructor gathers four slots,
 * passes them to the base class and calls invalidateAll, so the first rebind applies both
 * listeners. Each setter sets its own bit and requests a rebind. executeBindings takes and clears
 * the flags under the lock and updates a view only when its bit or the all bit 0x4 is set.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public class OnboardingMainFragmentBindingImpl extends OnboardingMainFragmentBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The pager is the only view with no binding expression and fills slot 3. The logo image
        // and action button take slots 1 and 2 through the tags the constructor clears.
        viewIdMap.put(R.id.pager, 3);
    }

    public OnboardingMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root layout, the image, the button and the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private OnboardingMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this object on the root under R.id.dataBinding, so the binding can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the all bit, so the first executeBindings assigns both listeners, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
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
    public void setImageClickListener(@Nullable android.view.View.OnClickListener ImageClickListener) {
        this.imageClickListener = ImageClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void setButtonClickListener(@Nullable android.view.View.OnClickListener ButtonClickListener) {
        this.buttonClickListener = ButtonClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock means a setter that runs during this method sets a fresh bit
            // and requests another rebind, so its change is not lost.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener imageClickListener = this.imageClickListener;
        android.view.View.OnClickListener buttonClickListener = this.buttonClickListener;
        // Example: after setButtonClickListener alone, the flags are 0x2. Then 0x2 & 0x6 is
        // nonzero and 0x2 & 0x5 is 0, so only the action button is updated. After invalidateAll
        // the flags are 0x4, which both masks include.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.logoImage.setOnClickListener(imageClickListener);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageClickListener
        flag 1 (0x2L): buttonClickListener
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (13 == variableId) {
            setImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than 13 and 29 are rejected, and both listeners stay unchanged.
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
