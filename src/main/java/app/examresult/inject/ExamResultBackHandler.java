/*
 * Back-press callback for the exam result screen: invoke checks that the OnBackPressedCallback
 * receiver is non-null, reads the fragment's router and asks it to navigate back.
 */
package app.examresult.inject;

import com.evdador.russianworld.ui.examResult.ExamResultFragment;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.loading.Router;
import ui.loading.RouterTarget;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ExamResultBackHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final ExamResultFragment fragment;

    @Override
    public final Unit invoke(OnBackPressedCallback obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$addCallback");
        Router router = this.fragment.router;
        // A null router means the property was read before it was assigned;
        // throwUninitializedPropertyAccessException always throws that error, so the throw null
        // after it is never reached.
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            throw null;
        }
        ((RouterTarget) router).navigateBack();
        return Unit.INSTANCE;
    }

    public ExamResultBackHandler(ExamResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
