package app.examresult.inject;

import com.evdador.russianworld.ui.examResult.ExamResultFragment;

import ed.l_2;

import fd.k_2;

import ui.loading.Router;
import ui.loading.RouterTarget;

import oa.f_2;

import tc.n_2;

public final class ExamResultBackHandler extends k_2 implements l_2 {
    public final ExamResultFragment fragment;

    @Override
    public final Object r(Object obj) {
        // The receiver is only null-checked; the callback itself is never used.
        f_2.n((d.c_2) obj, "$this$addCallback");
        Router router = this.fragment.router;
        // A router that was never injected throws here instead of navigating, so back presses
        // before injection fail loudly.
        if (router == null) {
            f_2.B("router");
            throw null;
        }
        ((RouterTarget) router).navigateBack();
        return n_2.a;
    }

    public ExamResultBackHandler(ExamResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
