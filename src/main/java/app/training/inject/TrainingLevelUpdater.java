package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;
import com.evdador.russianworld.ui.training.TrainingViewModel;

import ed.l_2;

import fd.k_2;

import java.util.Objects;

import je.p_2;

import tc.n_2;

import vf.o0_2;

/**
 * Receives a level number and starts a database refresh of the trainings for it.
 */
public final class TrainingLevelUpdater extends k_2 implements l_2 {
    public final TrainingFragment fragment;

    public TrainingLevelUpdater(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object r(Object obj) {
        int intValue = ((Number) obj).intValue();
        TrainingViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Runs on the o0_2.c dispatcher in the view model's scope, so the database work stays off
        // the caller and ends with the view model.
        p_2.v(h.d_2.f(viewModel), o0_2.c, null, new UpdateTrainingsByLevelCoroutine(viewModel, intValue, null), 2, null);
        return n_2.a;
    }
}
