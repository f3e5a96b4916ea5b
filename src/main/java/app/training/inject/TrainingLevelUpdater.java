package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;
import com.evdador.russianworld.ui.training.TrainingViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives a level number and starts a database refresh of the trainings for it.
 */
public final class TrainingLevelUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingFragment fragment;

    public TrainingLevelUpdater(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        TrainingViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Runs on the IO dispatcher in the view model's scope, so the database work stays off
        // the caller and ends with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateTrainingsByLevelCoroutine(viewModel, intValue, null));
        return Unit.INSTANCE;
    }
}
