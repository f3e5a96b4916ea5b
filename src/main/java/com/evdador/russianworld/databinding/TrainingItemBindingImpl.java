/*
 * Implements the training row binding: the constructor takes the six views from mapBindings, and
 * the setters, or setVariable with ids 34 and 12, store the TrainingUi model and the click
 * handler. Each setter ORs its own dirty bit (0x1 for the model, 0x2 for the handler) and asks for
 * a rebind, while invalidateAll sets 0x4, which both later masks include. executeBindings takes
 * the flags under the lock, then writes the name and a rating computed from the grade when 0x1 or
 * 0x4 is set, and attaches the click handler to the inner ConstraintLayout when 0x2 or 0x4 is set.
 */
package com.evdador.russianworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdador.russianworld.model.training.ui.TrainingUi;
import com.russianworld.app.R;

import app.ui.ViewUtils;

public class TrainingItemBindingImpl extends TrainingItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imgRoot and txtLevelNumber get slots 4 and 5; the constructor reads slot 0 as the
        // SkeletonLayout root, 1 as the inner ConstraintLayout, 2 as the rating bar and 3 as the
        // name text, so mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRoot, 4);
        sViewsWithIds.put(R.id.txtLevelNumber, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public long mDirtyFlags = -1L;

    public TrainingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TrainingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        final com.faltenreich.skeletonlayout.SkeletonLayout _single = (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[0];
        _single.setTag(null);
        // This inner layout, not the SkeletonLayout root, is the view that receives the click
        // handler.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 34 or 12 returns false and stores nothing; a value of the wrong type
        // throws ClassCastException from the cast.
        if (34 == variableId) {
            setTrainingUi((TrainingUi) variable);
        }
        else if (12 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainingUi(@Nullable TrainingUi TrainingUi) {
        this.mTrainingUi = TrainingUi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs while views
            // are being written sets a fresh bit and triggers its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainingUiName = null;
        float androidWillyRatingBarRatingFloat = 0.0f;
        double trainingUiGrade = 0;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.evdador.russianworld.model.training.ui.TrainingUi trainingUi = mTrainingUi;
        float androidWillyRatingBarRatingAndroidWillyRatingBar = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // When trainingUi is null, the name stays null and grade stays 0, which gives a
                // rating of 0.
                if (trainingUi != null) {
                    trainingUiName = trainingUi.getName();
                    trainingUiGrade = trainingUi.getGrade();
                }


                // rating is 5 * grade, rounded to one decimal place
                androidWillyRatingBarRatingAndroidWillyRatingBar = (float) ((((float) 5) * ((float) trainingUiGrade)));
                // Worked examples: grade 0.5 gives 2.5, then 25, then 2.5; grade 0.34 gives 1.7. A
                // grade of 0 gives 0 and a grade of 1 gives 5.
                float scaledRating = androidWillyRatingBarRatingAndroidWillyRatingBar * 10.0f;
                if (Float.isNaN(scaledRating)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Math.round returns the nearest int to the scaled value, so a grade of 0.333
                // gives 1.665, then 16.65, which rounds to 17 and yields 1.7.
                androidWillyRatingBarRatingFloat = Math.round(scaledRating) / 10.0f;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewUtils.applyRating(this.ratingBar, androidWillyRatingBarRatingFloat);
            TextViewBindingAdapter.setText(this.nameText, trainingUiName);
        }
        // Only 0x2 or 0x4 reaches here, so a change to the model alone does not re-set the
        // listener, and a null handler leaves the layout with no click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(clickHandler);
        }
    }
}
