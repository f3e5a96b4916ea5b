package app.examresult.inject;

import com.evdador.russianworld.ui.examResult.ExamResultEvent;
import com.evdador.russianworld.ui.examResult.ExamResultFragment;

import ed.l_2;

import fd.k_2;

import oa.f_2;

import tc.n_2;

public final class ExamResultActionHandler extends k_2 implements l_2 {
    public final ExamResultFragment fragment;

    @Override
    public final Object r(Object obj) {
        // The payload is cast unchecked; anything other than an ExamResultEvent fails here with a
        // ClassCastException.
        ExamResultEvent p = (ExamResultEvent) obj;
        f_2.n(p, "it");
        // Only the event at ordinal 0 leads to the lessons screen; every other event is ignored
        // and still returns the unit result.
        switch (p.ordinal()) {
            case 0:
                ExamResultFragment fragment = this.fragment;
                ld.k_2[] properties = ExamResultFragment.bindingProperties;
                fragment.navigateToLessons();
                break;
        }
        return n_2.a;
    }

    public ExamResultActionHandler(ExamResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
