/*
 * Kotlin function object used as an OnBackPressedCallback body: each back press it handles shows
 * an ExamInterruptDialog, tagged INTERRUPT, in the exam fragment's child fragment manager.
 */
package exam2;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.loading.RouterTarget;

public final class BackPressHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final ExamFragment fragment;

    @Override
    public Unit invoke(OnBackPressedCallback obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$addCallback");
        new com.evdador.russianworld.ui.dialog.interrupt.ExamInterruptDialog().show(this.fragment.getChildFragmentManager(), "INTERRUPT");
        return Unit.INSTANCE;
    }

    public BackPressHandler(ExamFragment examFragment) {
        // Arity 1 matches the single callback argument of Function1.
        super(1);
        this.fragment = examFragment;
    }
}
