package ui.appendbydrag.listeners;

import android.view.View;

import com.evdador.russianworld.ui.exercizes.appendbydrag.AppendByDragFragment;

import app.pririvex.DragExerciseHostFragment;

/**
 * A nonzero kind goes on with the solved exercise, zero asks whether to leave it.
 */
public final class AppendByDragClickListener implements View.OnClickListener {
    // selects which action a click runs
    public final int kind;
    public final AppendByDragFragment fragment;

    public AppendByDragClickListener(AppendByDragFragment appendByDragFragment, int kind) {
        this.kind = kind;
        this.fragment = appendByDragFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            // The fragment is used through the type whose method is called.
            DragExerciseHostFragment host = this.fragment;
            host.advanceExercise();
        } else {
            DragExerciseHostFragment baseFragment = this.fragment;
            baseFragment.showExitAlert();
        }
    }
}
