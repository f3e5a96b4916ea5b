package app.ui.link;

import android.view.View;

import app.pririvex.DragExerciseHostFragment;

import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment;

/**
 * Sends a click to the exercise host, chosen by target: leave the exercise or go on.
 */
public final class FragmentClickListener implements View.OnClickListener {
  // 0 is the top bar's close icon, any other value the action button
  public final int target;

  public final LinkTaskFragment fragment;

  public FragmentClickListener(LinkTaskFragment fragment, int target) {
    this.target = target;
    this.fragment = fragment;
  }

  @Override
  public void onClick(android.view.View view) {
    switch (target) {
      case 0:
        {
          DragExerciseHostFragment fragment = this.fragment;
          fragment.showExitAlert();
          return;
        }
      default:
        {
          DragExerciseHostFragment fragment = this.fragment;
          fragment.navigateNext();
          return;
        }
    }
  }
}
