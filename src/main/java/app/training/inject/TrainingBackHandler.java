package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import ed.l_2;

import fd.k_2;

import oa.f_2;

import tc.n_2;

public final class TrainingBackHandler extends k_2 implements l_2 {
    public final TrainingFragment fragment;

    @Override
    public final Object r(Object obj) {
        // The receiver is only null-checked; back always goes through the fragment's router.
        f_2.n((d.c_2) obj, "$this$addCallback");
        fragment.getRouter().navigateBack();
        return n_2.a;
    }

    public TrainingBackHandler(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
