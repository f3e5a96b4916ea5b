/*
 * Callback that enables or disables the training fragment's enabled button from a Boolean value.
 */
package app.pelleno;

import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TrainingEnabledObserver extends Lambda<Unit> implements Function1<Object, Unit> {
 public final PelleNoTaskFragment fragment;

 public TrainingEnabledObserver(final PelleNoTaskFragment fragment) {
	super(1);
	this.fragment = fragment;
 }

@Override public Unit invoke(final Object value) {
	// Unboxing a null value throws NullPointerException, so emitted values must be non-null
	// Booleans.
	boolean enable = (Boolean) value;
	fragment.getBinding().enabledButton.setEnabled(enable);
	return Unit.INSTANCE;
 }
}
