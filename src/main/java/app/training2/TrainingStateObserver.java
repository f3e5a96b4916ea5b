package app.training2;

import androidx.fragment.app.Fragment;

import checks.Checks;

import com.evdador.russianworld.ui.training.exercises.TrainingExercisesEvent;
import com.russianworld.app.R;

import core.UnitResult;

import ui.loading.AppendBaseFragment;

import functions.UnaryFunction;

import host.DestinationHost;

import lambdas.ArityLambda;

import app.ui.ViewUtils;

/**
 * Reacts to training events by their ordinal, so reordering the event enum changes behaviour here.
 */
public final class TrainingStateObserver extends ArityLambda implements UnaryFunction {
    public final BaseTrainingFragment fragment;

    public TrainingStateObserver(BaseTrainingFragment baseTrainingFragment) {
        super(1);
        this.fragment = baseTrainingFragment;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        TrainingExercisesEvent trainingExercisesEvent = (TrainingExercisesEvent) obj;
        Checks.checkParameter(trainingExercisesEvent, "state");
        int ordinal = trainingExercisesEvent.ordinal();
        // Ordinal 0 opens the interruption screen.
        if (ordinal == 0) {
            this.fragment.getNavigator().openInterruption();
        } else if (ordinal == 1) {
            Fragment findNavHostChild = ViewUtils.findNavHostChild(this.fragment);
            // Any child that is not a DestinationHost, or a missing child, counts as having no
            // destination.
            DestinationHost destinationHost = findNavHostChild instanceof DestinationHost ? (DestinationHost) findNavHostChild : null;
            Number destinationId = destinationHost != null ? destinationHost.getDestinationId() : null;
            if (destinationId != null) {
                AppendBaseFragment baseFragment = this.fragment;
                // Pops only when the current destination is the training screen, so other screens
                // are left where they are.
                if (destinationId.intValue() == R.id.training) {
                    baseFragment.getNavigator().popBackStack();
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
