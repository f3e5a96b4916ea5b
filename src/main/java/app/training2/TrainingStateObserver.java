/*
 * Reacts to each training event from the view model's events flow, which BaseTrainingFragment
 * collects. The event with ordinal 0 opens the training interrupt dialog, and ordinal 1 goes back
 * only when the nav host's current child is a BottomNavProvider whose selected item is the
 * training tab. Any other ordinal does nothing.
 */
package app.training2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.evdador.russianworld.ui.training.exercises.TrainingExercisesEvent;
import com.russianworld.app.R;

import kotlin.Unit;

import ui.loading.AppendBaseFragment;

import kotlin.jvm.functions.Function1;

import app.ui.BottomNavProvider;

import kotlin.jvm.internal.Lambda;

import app.ui.ViewUtils;

public final class TrainingStateObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BaseTrainingFragment fragment;

    public TrainingStateObserver(BaseTrainingFragment baseTrainingFragment) {
        super(1);
        this.fragment = baseTrainingFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        TrainingExercisesEvent trainingExercisesEvent = (TrainingExercisesEvent) obj;
        Intrinsics.checkNotNullParameter(trainingExercisesEvent, "state");
        // Dispatch is by declaration position, so reordering or inserting constants in
        // TrainingExercisesEvent changes which branch runs.
        int ordinal = trainingExercisesEvent.ordinal();
        if (ordinal == 0) {
            this.fragment.getNavigator().showTrainingInterruptDialog();
        } else if (ordinal == 1) {
            Fragment findNavHostChild = ViewUtils.findNavHostChild(this.fragment);
            // Any child that is not a BottomNavProvider, or a missing child, counts as having no
            // destination.
            BottomNavProvider destinationHost = findNavHostChild instanceof BottomNavProvider ? (BottomNavProvider) findNavHostChild : null;
            Number destinationId = destinationHost != null ? destinationHost.getSelectedItemId() : null;
            if (destinationId != null) {
                AppendBaseFragment baseFragment = this.fragment;
                // When another tab is selected, the screen stays where it is.
                if (destinationId.intValue() == R.id.training) {
                    baseFragment.getNavigator().goBack();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
