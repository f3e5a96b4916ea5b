/*
 * Forwards a tap on an answer button to its container as a call carrying the answer index fixed at
 * construction.
 */
package app.answers;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
 public final AnswerContainer container;
 public final int index;

 @Override public final void onClick(final View view) {
  container.onAnswerClicked(index);
 }

 public AnswerClickListener(AnswerContainer container, int index) {
	this.container = container;
	this.index = index;
 }
}
