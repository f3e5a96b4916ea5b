/*
 * Back-press handler that BaseTrainingFragment registers through addCallback: instead of leaving
 * the screen, a back press opens the training interrupt dialog. The argument is the
 * OnBackPressedCallback the lambda runs on, and it is only checked for null.
 */
package app.training2;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BaseTrainingFragment fragment;

    public BackPressCallback(BaseTrainingFragment baseTrainingFragment) {
        super(1);
        this.fragment = baseTrainingFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        OnBackPressedCallback backCallback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
        this.fragment.getNavigator().showTrainingInterruptDialog();
        return Unit.INSTANCE;
    }
}
