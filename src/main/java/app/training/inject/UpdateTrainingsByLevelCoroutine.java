/*
 * Coroutine body that applies a training level update. It holds the view model and the level, and
 * invokeSuspend hands an UpdateTrainingsTransaction built from the view model's update holder and
 * the level to runInTransaction on the holder's database. create makes a fresh instance with the
 * same view model and level for each start, and invoke chains create with invokeSuspend.
 */
package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingViewModel;
import com.example.core_db.CoreDb;

import app.content2.AppDataHolder;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import updates.UpdateTrainingsTransaction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.evdador.russianworld.ui.training.TrainingViewModel$updateTrainingsByLevel$1", f = "TrainingViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateTrainingsByLevelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $level;
    public final TrainingViewModel viewModel;

    public UpdateTrainingsByLevelCoroutine(TrainingViewModel trainingViewModel, int i, Continuation<? super UpdateTrainingsByLevelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = trainingViewModel;
        this.$level = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The continuation is the only thing that changes, so one level and view model pair can
        // start any number of runs.
        return (Continuation<Unit>) (Continuation) new UpdateTrainingsByLevelCoroutine(this.viewModel, this.$level, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The scope argument is cast but not kept; only the completion continuation is carried
        // into the new instance.
        return ((UpdateTrainingsByLevelCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure result, before any database
        // work begins.
        ResultKt.throwOnFailure(obj);
        // The holder's third field is cast to CoreDb, and the whole update runs inside that
        // database's runInTransaction call.
        AppDataHolder appDataHolder = this.viewModel.getUpdateTrainings();
        final int i = this.$level;
        ((CoreDb) appDataHolder.third).runInTransaction(new UpdateTrainingsTransaction(appDataHolder, i));
        return Unit.INSTANCE;
    }
}
