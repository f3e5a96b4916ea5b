/*
 * Routes events from the exam result screen to the fragment as a one-argument function: invoke
 * casts its argument to ExamResultEvent, checks it is non-null, and on the enum constant with
 * ordinal 0 calls navigateToLessons on the fragment.
 */
package app.examresult.inject;

import com.evdador.russianworld.ui.examResult.ExamResultEvent;
import com.evdador.russianworld.ui.examResult.ExamResultFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ExamResultActionHandler extends Lambda implements Function1 {
    public final ExamResultFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ExamResultEvent p = (ExamResultEvent) obj;
        Intrinsics.checkNotNullParameter(p, "it");
        // Any other ordinal matches no case and does nothing; Unit is returned either way.
        switch (p.ordinal()) {
            case 0:
                ExamResultFragment fragment = this.fragment;
                fragment.navigateToLessons();
                break;
        }
        return Unit.INSTANCE;
    }

    public ExamResultActionHandler(ExamResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
