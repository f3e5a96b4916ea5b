/*
 * Coroutine body that saves a training grade without ever lowering it. It reads the stored grade
 * for the id through the view model's trainingRepository DAO and writes the new grade through the
 * setTrainingGrade chain only when the new grade is strictly greater. create copies the captured
 * view model, id and grade into a fresh instance for each start. invoke then runs that instance
 * straight to completion, since the body makes no suspending calls.
 */
package app.ui.trainingresult;

import com.evdador.russianworld.ui.trainingResult.TrainingResultViewModel;
import com.example.core_db.dao.TrainingDao;

import kotlin.jvm.functions.Function2;

import misc.SessionStore;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "com.evdador.russianworld.ui.trainingResult.TrainingResultViewModel$setTrainingGrade$1", f = "TrainingResultViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTrainingGradeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrainingResultViewModel viewModel;
    public final String trainingId;
    public final double grade;

    public SetTrainingGradeAction(TrainingResultViewModel viewModel, String trainingId, double grade, Continuation<? super SetTrainingGradeAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.trainingId = trainingId;
        this.grade = grade;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetTrainingGradeAction(viewModel, trainingId, grade, (Continuation<? super SetTrainingGradeAction>) completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SetTrainingGradeAction) (Continuation) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the new grade only when it is higher than the saved one
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        ResultKt.throwOnFailure($result);
        SessionStore trainingRepository = viewModel.trainingRepository;
        String id = trainingId;
        Objects.requireNonNull(trainingRepository);
        Intrinsics.checkNotNullParameter(id, "id");
        // Example: stored 0.5 and new 0.8 writes 0.8; stored 0.8 and new 0.8 writes nothing
        // because the comparison is strict; a NaN grade never passes.
        if (((TrainingDao)trainingRepository.collection).getGradeById(id) < grade) {
            SessionStore gradeSetter = viewModel.setTrainingGrade;
            String gradeId = trainingId;
            Objects.requireNonNull(gradeSetter);
            Intrinsics.checkNotNullParameter(gradeId, "id");
            // The setter's collection is itself a SessionStore whose collection is the DAO, so the
            // write goes through two levels.
            SessionStore repository = (SessionStore)gradeSetter.collection;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(gradeId, "id");
            ((TrainingDao)repository.collection).setGradeById(gradeId, grade);
        }

        return Unit.INSTANCE;
    }
}
