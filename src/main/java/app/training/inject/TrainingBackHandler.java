/*
 * Back-press callback for the training screen: invoke casts its argument to OnBackPressedCallback,
 * checks it is non-null, and asks the fragment's router to go back.
 */
package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TrainingBackHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type.
        Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
        fragment.getRouter().goBack();
        return Unit.INSTANCE;
    }

    public TrainingBackHandler(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
