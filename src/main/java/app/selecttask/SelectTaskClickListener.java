/*
 * Click handler for two select-task buttons, picked by kind: 0 shows the exit alert, and any other
 * value advances to the next exercise.
 */
package app.selecttask;

import android.view.View;

import com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment;

public final class SelectTaskClickListener implements View.OnClickListener {
public final int kind;
 public final SelectTaskFragment fragment;

 @Override public final void onClick(final View ignored) {
	if (kind == 0) fragment.showExitAlert();
	else fragment.advanceExercise();
 }

	public SelectTaskClickListener(final SelectTaskFragment fragment, final int kind) {
	this.kind = kind;
	this.fragment = fragment;
} }
