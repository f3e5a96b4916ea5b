package app.pelleno;

import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment;

import ed.Function1;

import fd.Lambda;

import tc.Unit;

public final class TrainingEnabledObserver extends Lambda implements Function1 {
 public final PelleNoTaskFragment fragment;

 public TrainingEnabledObserver(final PelleNoTaskFragment fragment) {
	super(1);
	this.fragment = fragment;
 }

/**
 * Only toggles the check button; unlike the select-task observer, nothing is highlighted.
 */
@Override public Object invoke(final Object value) {
	boolean enable = (Boolean) value;
	fragment.getBinding().checkButton.setEnabled(enable);
	return Unit.INSTANCE;
 }
}
