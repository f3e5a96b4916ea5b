package app.ui.link;

import android.view.View;

import app.pririvex.DragExerciseHostFragment;

import com.evdador.russianworld.ui.exercizes.knowledge.LinkTaskFragment;

import ui.loading.AppendBaseFragment;

/**
 * Sends a click to either the view model or the fragment, chosen by target.
 */
public final class FragmentClickListener implements View.OnClickListener {
  // 0 forwards the click to the view model, any other value to the fragment itself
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
          AppendBaseFragment fragment = this.fragment;
          fragment.getViewModel().onButtonClick();
          return;
        }
      default:
        {
          DragExerciseHostFragment fragment = this.fragment;
          fragment.onActionClick();
          return;
        }
    }
  }
}
