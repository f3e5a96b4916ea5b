/*
 * Body of a back-press handler that receives the OnBackPressedCallback as its receiver argument
 * and requires it to be non-null. It only forwards the event to the fragment's view model
 * onBackPressed and returns Unit. The callback object itself is not enabled, disabled or removed
 * here.
 */
package app.ui.trainingresult;

import com.evdador.russianworld.ui.trainingResult.TrainingResultFragment;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BackPressCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingResultFragment fragment;

    public BackPressCallback(TrainingResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object o) {
        OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) o;
        Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
        fragment.getViewModel().onBackPressed();
        return Unit.INSTANCE;
    }
}
