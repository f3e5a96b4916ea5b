/*
 * Fills the onboarding content binding from a view tree and shows the current OnboardingUi's title
 * and subtitle. The constructor gathers five slots, passes them to the base class and calls
 * invalidateAll, so the first rebind writes both texts. setOnboarding sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when bit 0x1 or the all
 * bit 0x2 is set, reads the title and subtitle and passes them to TextViewBindingAdapter.setText.
 */
package com.evdador.russianworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.russianworld.app.R;

public class OnboardingContentFragmentBindingImpl extends OnboardingContentFragmentBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only views with no binding expression are listed here: videoView goes to slot 3 and
        // imgTilda to slot 4. The title and subtitle views fill slots 1 and 2 through the tags the
        // constructor clears.
        viewIdMap.put(R.id.imgTilda, 4);
        viewIdMap.put(R.id.videoView, 3);
    }

    public OnboardingContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private OnboardingContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.VideoView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Stores this object on the root under R.id.dataBinding, so the binding can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the all bit 0x2, so the texts are written once even before setOnboarding is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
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
    public void setOnboarding(@Nullable com.evdador.russianworld.model.onboarding.OnboardingUi Onboarding) {
        this.onboarding = Onboarding;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evdador.russianworld.model.onboarding.OnboardingUi onboarding = this.onboarding;
		// Both strings stay null when onboarding is null, so both text views get null text rather
		// than keeping the previous item's strings.
		java.lang.String subtitleTextOnboardingSubtitle = null;
		java.lang.String titleTextOnboardingTitle = null;

        // The mask 0x3 joins the onboarding bit 0x1 and the all bit 0x2; either bit causes both
        // strings to be read.
        if ((dirtyFlags & 0x3L) != 0) {

            if (onboarding != null) {
                // read onboarding.title
                titleTextOnboardingTitle = onboarding.getTitle();
                // read onboarding.subtitle
                subtitleTextOnboardingSubtitle = onboarding.getSubtitle();
            }
        }
        // Both texts are set together whenever either bit is set, because they come from the same
        // object.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextOnboardingSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextOnboardingTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboarding
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // the ids are the ones the setters pass to notifyPropertyChanged
        if (14 == variableId) {
            setOnboarding((com.evdador.russianworld.model.onboarding.OnboardingUi) variable);
        }
        else {
            // Any id other than 14 is rejected and leaves onboarding unchanged.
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
