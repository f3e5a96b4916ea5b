/*
 * Shared click handler for two training buttons, chosen by kind: 0 closes the training through its
 * view model, and any other value advances to the next exercise.
 */
package app.pelleno;

import android.view.View;

import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment;

public final class TrainingClickListener implements View.OnClickListener {
public final int kind;
 public final PelleNoTaskFragment fragment;

 @Override public final void onClick(final View ignored) {
	if (kind == 0) fragment.getTrainingViewModel().closeTraining();
	else fragment.advanceExercise();
 }

	public TrainingClickListener(final PelleNoTaskFragment fragment, final int kind) {
	this.kind = kind;
	this.fragment = fragment;
} }
