package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingViewModel;
import com.example.core_db.CoreDb;

import app.content2.AppDataHolder;

import ed.p_2;

import tc.n_2;

import updates.UpdateTrainingsTransaction;

import vf.d0_2;

import w7.b_2;

import xc.d_2;

/**
 * The suspend body for updating trainings by level; it never suspends, so there are no resume
 * labels.
 */
@zc.f_2(c = "com.evdador.russianworld.ui.training.TrainingViewModel$updateTrainingsByLevel$1", f = "TrainingViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateTrainingsByLevelCoroutine extends zc.i_2 implements p_2 {
    public final int $level;
    public final TrainingViewModel viewModel;

    public UpdateTrainingsByLevelCoroutine(TrainingViewModel trainingViewModel, int i, d_2<? super UpdateTrainingsByLevelCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = trainingViewModel;
        this.$level = i;
    }

    @Override
    public final d_2<n_2> create(Object obj, d_2<?> continuation) {
        // Each launch gets a fresh instance carrying the same view model and level.
        return (d_2<n_2>) (d_2) new UpdateTrainingsByLevelCoroutine(this.viewModel, this.$level, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((UpdateTrainingsByLevelCoroutine) create((d0_2) obj, (d_2) completion)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the previous step completed with a failure instead of running the update.
        b_2.E(obj);
        AppDataHolder appDataHolder = this.viewModel.updateTrainings;
        final int i = this.$level;
        ((CoreDb) appDataHolder.third).runInTransaction(new UpdateTrainingsTransaction(appDataHolder, i));
        return n_2.a;
    }
}
