package app.ui.taptask2;

import android.view.View;

import app.pririvex.DragExerciseHostFragment;

import com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment;

import kotlin.jvm.internal.Intrinsics;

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
        // Action 0 is the top bar's close icon, any other value the main button
        switch (action) {
            case 0:
                DragExerciseHostFragment fragment1 = fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // Shows the exit confirmation instead of leaving directly.
                fragment1.showExitAlert();
                break;

            default:
                DragExerciseHostFragment fragment2 = fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Every expected substring was tapped, so the exercise is solved: go on.
                fragment2.advanceExercise();
                break;
        }
    }
}
