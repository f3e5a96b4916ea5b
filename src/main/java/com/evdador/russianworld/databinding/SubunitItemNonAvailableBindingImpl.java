/*
 * Shows a subunit's index in the title of the subunit_item_non_available row. setIndex stores the
 * index, raises dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2. When either bit is
 * set, executeBindings rebuilds the title as the theme_subunit string, a space and the index, and
 * writes it to titleText.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public class SubunitItemNonAvailableBindingImpl extends SubunitItemNonAvailableBinding  {

    /**
     * levelProgress and txtName are found by id. Slots 0 and 1, the root and titleText, come from
     * binding tags that the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.levelProgress, 2);
        sViewsWithIds.put(R.id.txtName, 3);
    }

    public SubunitItemNonAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SubunitItemNonAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScaleRatingBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id for index. The cast unboxes the value, so a null variable throws
        // NullPointerException and a value that is not an Integer throws ClassCastException. Other
        // ids return false.
        if (21 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setIndex made during this pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextResourcesGetStringIntroductionTheme_subunitIntroductionGetIndex = null;
        // This is read outside the lock; the value is a primitive, so this copy stays fixed for
        // the rest of the pass.
        int introductionGetIndex = mIndex;
        java.lang.String titleTextResourcesGetStringIntroductionTheme_subunit = null;

        // The title is rebuilt for both bits. Index 7 gives the theme_subunit string followed by "
        // 7", and the default index 0 gives it followed by " 0".
        if ((dirtyFlags & 0x3L) != 0) {


                // read titleText.resources.getString(R.string.theme_subunit)
                titleTextResourcesGetStringIntroductionTheme_subunit = titleText.getResources().getString(R.string.theme_subunit);


                // read titleText.resources.getString(R.string.theme_subunit) + " " + index
                titleTextResourcesGetStringIntroductionTheme_subunitIntroductionGetIndex = titleTextResourcesGetStringIntroductionTheme_subunit + " " + introductionGetIndex;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringIntroductionTheme_subunitIntroductionGetIndex);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
