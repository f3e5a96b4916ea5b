/*
 * Fills the login binding from a view tree and keeps each button's click handler in step with the
 * listener last set. The constructor collects the views into a nine-slot array, passes them to the
 * base class and calls invalidateAll, so the first rebind applies every listener. Each setter
 * stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the buttons whose own bit, or the
 * all bit 0x8, is set. setVariable routes generic variable ids to the same setters.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    /**
     * Lists only the ids of views with no binding expression and maps them to slots 4 to 8. The
     * root and the three buttons fill slots 0 to 3 through the tags the constructor later clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtTitle, 4);
        viewIdMap.put(R.id.txtOr, 5);
        viewIdMap.put(R.id.txtBottom, 6);
        viewIdMap.put(R.id.guidelineStart, 7);
        viewIdMap.put(R.id.guidelineEnd, 8);
    }

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 9 entries, one per slot, which the
        // private constructor casts to the view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never tracking
        // one. Slots 3, 2 and 1 become the continue, Facebook and Google buttons.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[2]
            , (com.google.android.gms.common.SignInButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on these views and on the root layout stops them from being read as
        // binding tags again.
        this.continueButton.setTag(null);
        this.facebookButton.setTag(null);
        this.googleButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this object on the root under R.id.dataBinding, so the binding can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the all bit, so the first executeBindings assigns every listener, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them; 0x8 alone is enough because every
            // branch in executeBindings tests it.
            this.dirtyFlags = 0x8L;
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
    public void setEmailClickListener(@Nullable android.view.View.OnClickListener EmailClickListener) {
        this.emailClickListener = EmailClickListener;
        synchronized(this) {
            // Marks only the email bit. executeBindings tests it with mask 0xc, so the next rebind
            // reassigns the continue button's handler and leaves the other two buttons alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void setFacebookClickListener(@Nullable android.view.View.OnClickListener FacebookClickListener) {
        this.facebookClickListener = FacebookClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public void setGoogleClickListener(@Nullable android.view.View.OnClickListener GoogleClickListener) {
        this.googleClickListener = GoogleClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this method sets
            // a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener googleClickListener = this.googleClickListener;
        android.view.View.OnClickListener facebookClickListener = this.facebookClickListener;
        android.view.View.OnClickListener emailClickListener = this.emailClickListener;
        // Example: after setFacebookClickListener alone, dirtyFlags is 0x2. Then 0x2 & 0xc and 0x2
        // & 0x9 are 0, while 0x2 & 0xa is not, so only the Facebook button changes. After
        // invalidateAll the flags are 0x8, which all three masks include.
        if ((dirtyFlags & 0xcL) != 0) {
            this.continueButton.setOnClickListener(emailClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.facebookButton.setOnClickListener(facebookClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.googleButton.setOnClickListener(googleClickListener);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): googleClickListener
        flag 1 (0x2L): facebookClickListener
        flag 2 (0x4L): emailClickListener
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and becomes false only when the id matches no listener, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (15 == variableId) {
            // The cast throws ClassCastException when the value is not an OnClickListener.
            setEmailClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setFacebookClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setGoogleClickListener((android.view.View.OnClickListener) variable);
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
}
