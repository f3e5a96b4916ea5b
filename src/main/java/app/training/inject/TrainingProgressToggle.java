/*
 * Loading-state toggle for the training list: invoke takes a Boolean; true swaps in the fragment's
 * Skeleton placeholder and false restores the original content.
 */
package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.faltenreich.skeletonlayout.Skeleton;

public final class TrainingProgressToggle extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // A null argument fails when it is unboxed, with a NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            Skeleton listHelper = this.fragment.listHelper;
            // With no listHelper, the toggle does nothing in either direction.
            if (listHelper != null) {
                Intrinsics.checkNotNull(listHelper);
                // showSkeleton runs only when the skeleton is not already showing, so repeated
                // true values do nothing after the first.
                if (!listHelper.isSkeleton() && this.fragment.listHelper != null) {
                    this.fragment.listHelper.showSkeleton();
                }
            }
        } else {
            Skeleton listHelper2 = this.fragment.listHelper;
            if (listHelper2 != null) {
                Intrinsics.checkNotNull(listHelper2);
                // Likewise, showOriginal runs only from the skeleton state; for example, false
                // followed by false leaves the list as it was after the first call.
                if (listHelper2.isSkeleton() && this.fragment.listHelper != null) {
                    this.fragment.listHelper.showOriginal();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public TrainingProgressToggle(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
