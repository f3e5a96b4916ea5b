/*
 * Turns a SubunitUi and a click listener into the contents of one subunit_item row. Each setter
 * stores its value, raises its own dirty bit (0x1 for subunit, 0x2 for the listener) and requests
 * a rebind; invalidateAll raises 0x4. When 0x1 or 0x4 is set, executeBindings reads the index,
 * progress and name from the subunit and builds the subtitle and a star rating from them. When 0x2
 * or 0x4 is set, it attaches the listener to the root ConstraintLayout.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdador.russianworld.model.subunit.ui.SubunitUi;
import com.russianworld.app.R;
import com.willy.ratingbar.ScaleRatingBar;

import app.ui.ViewUtils;

public class SubunitItemBindingImpl extends SubunitItemBinding  {

    /**
     * Only imgRoot is found by id. Slots 0 to 3 (root, subtitle, rating bar, name) come from
     * binding tags that the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRoot, 4);
    }
    /**
     * Root ConstraintLayout of the row; it is kept in a field because the click listener is set on
     * it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public SubunitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SubunitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ScaleRatingBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.ratingBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 31 is the id for subunit and 12 for clickListener; any other id is refused with false.
        if (31 == variableId) {
            setSubunit((SubunitUi) variable);
        }
        else if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubunit(@Nullable SubunitUi Subunit) {
        this.mSubunit = Subunit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during the pass
        // starts a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float subtitleIntroductionGetProgressDiv1005Float = 0f;
        java.lang.String subtitleResourcesGetStringIntroductionTheme_subunitIntroductionGetIndex = null;
        SubunitUi subunit = mSubunit;
        View.OnClickListener clickListener = mClickListener;
        java.lang.String introductionGetName = null;
        int introductionGetIndex = 0;
        java.lang.String subtitleResourcesGetStringIntroductionTheme_subunit = null;
        int introductionGetProgress = 0;

        // The subtitle, name and rating are recomputed together even if only one value changed,
        // because all three come from the one subunit.
        if ((dirtyFlags & 0x5L) != 0) {

                if (subunit != null) {
                    // read subunit.index
                    introductionGetIndex = subunit.getIndex();
                    // read subunit.progress
                    introductionGetProgress = subunit.getProgress();
                    // read subunit.name
                    introductionGetName = subunit.getName();
                }


                // read subtitle.resources.getString(R.string.theme_subunit)
                subtitleResourcesGetStringIntroductionTheme_subunit = subtitle.getResources().getString(R.string.theme_subunit);


                // read subtitle.resources.getString(R.string.theme_subunit) + " " + subunit.index
                subtitleResourcesGetStringIntroductionTheme_subunitIntroductionGetIndex = subtitleResourcesGetStringIntroductionTheme_subunit + " " + introductionGetIndex;


                // read (subunit.progress * 5 / 100f)
                subtitleIntroductionGetProgressDiv1005Float = (introductionGetProgress * 5 / 100f);


                // read ((subunit.progress * 5 / 100f) * 10f)
                subtitleIntroductionGetProgressDiv1005Float = subtitleIntroductionGetProgressDiv1005Float * 10f;


                // round the rating to one decimal place
                if (Float.isNaN(subtitleIntroductionGetProgressDiv1005Float)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // The star value is kept in tenths. progress * 5 uses integer math; dividing by
                // 100f and multiplying by 10 gives progress / 2, which is rounded and then divided
                // by 10. Progress 48 gives 240, 2.4, 24, then 2.4 stars; 100 gives 5.0, and 0
                // gives 0.
                subtitleIntroductionGetProgressDiv1005Float = Math.round(subtitleIntroductionGetProgressDiv1005Float) / 10f;
        }
        // Same mask as above, so the views are written only in a pass where the values were also
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // ViewUtils.applyRating receives the rounded value, such as 2.4.
            ViewUtils.applyRating(this.ratingBar, subtitleIntroductionGetProgressDiv1005Float);
            // The subtitle is the theme_subunit string, a space and the index; index 7 gives that
            // string followed by " 7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleResourcesGetStringIntroductionTheme_subunitIntroductionGetIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, introductionGetName);
        }
        // Mask 0x6 joins the listener bit with the full-rebind bit, so a change to the subunit
        // alone leaves the row's listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subunit
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
