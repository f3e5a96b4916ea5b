/*
 * Copies each Boolean it receives into the enabled state of the tap-task training fragment's
 * enabledButton.
 */
package app.ui.taptask;

import com.evdador.russianworld.ui.training.exercises.taptask.TrainingTapTaskFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrainingTapTaskEnabledObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TrainingTapTaskFragment this$0;

    public TrainingTapTaskEnabledObserver(TrainingTapTaskFragment trainingTapTaskFragment) {
        super(1);
        this.this$0 = trainingTapTaskFragment;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        // Unboxing a null value throws NullPointerException before the button is touched.
        boolean booleanValue = enabled;
        this.this$0.getBinding().enabledButton.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
