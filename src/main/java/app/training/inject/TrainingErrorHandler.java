package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import ed.l_2;

import errors.ErrorMessages;

import fd.k_2;

import oa.f_2;

import tc.n_2;

import app.ui.ViewUtils;

public final class TrainingErrorHandler extends k_2 implements l_2 {
    public final TrainingFragment fragment;

    @Override
    public final Object r(Object obj) {
        Exception exc = (Exception) obj;
        f_2.n(exc, "e");
        TrainingFragment fragment = this.fragment;
        ld.k_2[] properties = TrainingFragment.bindingProperties;
        // The snackbar text comes from the exception; both calls to c0 need the fragment attached,
        // or they throw.
        ViewUtils.showSnackbar(fragment, fragment.c0(), ErrorMessages.forException(fragment.c0(), exc), 0, 0, 12);
        return n_2.a;
    }

    public TrainingErrorHandler(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
