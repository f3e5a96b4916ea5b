package app.ui.taptask2;

import android.view.View;

import app.pririvex.DragExerciseHostFragment;

import com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment;

import ld.KProperty;

import oa.Intrinsics;

import ui.loading.AppendBaseFragment;

/**
 * Click listener shared by several buttons; the action code picks which behaviour runs.
 */
public final class TapTaskClickHandler implements View.OnClickListener {
    public final int action;
    public final TapTaskFragment fragment;

    public TapTaskClickHandler(TapTaskFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 is forwarded to the view model, any other value to the fragment itself
        switch (action) {
            case 0:
                AppendBaseFragment fragment1 = fragment;
                KProperty[] delegatedProperties = TapTaskFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // Asks the view model to check the current answer.
                fragment1.getViewModel().checkAnswer();
                break;

            default:
                DragExerciseHostFragment fragment2 = fragment;
                KProperty[] delegatedProperties2 = TapTaskFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Shows the exit confirmation instead of leaving directly.
                fragment2.showExitAlert();
                break;
        }
    }
}
