package app.ui.sorttask;

import android.view.View;

import com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two buttons; actionId 0 (the top bar) asks whether to leave the
 * exercise and any other value advances to the next exercise.
 */
public final class SortTaskClickListener implements View.OnClickListener {
    public final int actionId;
    public final SortTaskFragment fragment;

    public SortTaskClickListener(SortTaskFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.actionId) {
            case 0: {
                SortTaskFragment fragment = this.fragment;
                // Throws if the fragment reference is null before any action runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showExitAlert();
                return;
            }
            default: {
                SortTaskFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.advanceExercise();
                return;
            }
        }
    }
}
