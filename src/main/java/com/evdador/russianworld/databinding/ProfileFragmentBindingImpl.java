/*
 * Binds the profile screen's views and wires four click listeners onto them through a dirty-flag
 * scheme. Each setter stores its listener, sets its own bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears the flags under the object's lock, then reattaches only
 * the listeners whose bit, or the full-rebind bit 0x20, is set. The constructor locates the views
 * with mapBindings, clears their tags and forces one full pass through invalidateAll.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.russianworld.app.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 8 to 18 are found
     * by id, while slots 0 to 7 have no entry here.
     */
    public static final  SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.guideline2, 8);
        sViewIds.put(R.id.guideline3, 9);
        sViewIds.put(R.id.txtTitle, 10);
        sViewIds.put(R.id.textView4, 11);
        sViewIds.put(R.id.switchNotification, 12);
        sViewIds.put(R.id.textView5, 13);
        sViewIds.put(R.id.switch2, 14);
        sViewIds.put(R.id.txtLanguageTitle, 15);
        sViewIds.put(R.id.txtVersionTitle, 16);
        sViewIds.put(R.id.txtVersion, 17);
        sViewIds.put(R.id.groupLang, 18);
    }
    /**
     * The bits are 0x1 language, 0x2 logout, 0x8 edit profile, 0x10 about and 0x20 full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x20.
     */
    public  long mDirtyFlags = -1L;

    public ProfileFragmentBindingImpl( DataBindingComponent bindingComponent,  View root) {
        // 19 is the size of the bindings array, one past the highest slot index 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewIds));
    }
    private ProfileFragmentBindingImpl( DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each view taken from slots 0 to 7, which leaves those tags free once
        // the views are found.
        this.countryText.setTag(null);
        this.dateText.setTag(null);
        this.emailText.setTag(null);
        this.genderText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because the full bit alone already
                // passes every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both a pending setter change and a full rebind report true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLanguageClickListener(@Nullable android.view.View.OnClickListener LanguageClickListener) {
        this.languageClickListener = LanguageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the id that setVariable maps back to this setter; registered property callbacks
        // hear the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLogoutClickListener(@Nullable android.view.View.OnClickListener LogoutClickListener) {
        this.logoutClickListener = LogoutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAboutClickListener(@Nullable android.view.View.OnClickListener AboutClickListener) {
        this.aboutClickListener = AboutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEditProfileClickListener(@Nullable android.view.View.OnClickListener EditProfileClickListener) {
        this.editProfileClickListener = EditProfileClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter called while views are
            // being updated sets a fresh bit for a later pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the listeners into locals once, so the whole pass uses one consistent set.
        android.view.View.OnClickListener languageClickListener = this.languageClickListener;
        android.view.View.OnClickListener logoutClickListener = this.logoutClickListener;
        android.view.View.OnClickListener editProfileClickListener = this.editProfileClickListener;
        android.view.View.OnClickListener aboutClickListener = this.aboutClickListener;

        // Each mask is one listener's bit plus 0x20. For example, after only
        // setLogoutClickListener the flags are 0x2: 0x2 & 0x21 is 0, so countryText is skipped,
        // while 0x2 & 0x22 rebinds dateText.
        if ((dirtyFlags & 0x21L) != 0) {
            this.countryText.setOnClickListener(languageClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.dateText.setOnClickListener(logoutClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.emailText.setOnClickListener(editProfileClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The about listener goes onto two views under the same bit 0x10.
            this.genderText.setOnClickListener(aboutClickListener);
            this.levelText.setOnClickListener(aboutClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // no setter marks 0x4, so this only runs on a full rebind
            this.nameText.setOnClickListener(null);
            this.phoneText.setOnClickListener(null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (1 == variableId) {
            setLanguageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setLogoutClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setAboutClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setEditProfileClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false rather than throwing, so a caller can tell this layout has
            // no such variable; a known id with a value that is not an OnClickListener throws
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
