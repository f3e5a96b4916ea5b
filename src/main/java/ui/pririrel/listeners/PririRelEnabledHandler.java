/*
 * Copies a boolean value onto the enabled state of a TrainingPririRelFragment's submit button.
 */
package ui.pririrel.listeners;

import com.evdador.russianworld.App;
import com.evdador.russianworld.ui.training.exercises.appenbytyping.TrainingPririRelFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PririRelEnabledHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingPririRelFragment fragment;

    public PririRelEnabledHandler(TrainingPririRelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Boolean, and null fails on unboxing; true enables the button and
        // false disables it.
        boolean enabled = (Boolean) obj;
        fragment.getBinding().submitButton.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
