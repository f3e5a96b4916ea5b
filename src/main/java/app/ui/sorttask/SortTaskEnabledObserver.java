/*
 * Copies each Boolean it receives into the enabled state of the sort task's submit button.
 */
package app.ui.sorttask;

import com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortTaskEnabledObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SortTaskFragment this$0;

    public SortTaskEnabledObserver(SortTaskFragment sortTaskFragment) {
        super(1);
        this.this$0 = sortTaskFragment;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        // Auto-unboxing throws NullPointerException if a null value is passed.
        boolean booleanValue = enabled;
        this.this$0.getBinding().submitButton.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
