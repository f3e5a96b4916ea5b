package ui.appendbydrag.listeners;

import android.view.View;

import com.evdador.russianworld.ui.exercizes.appendbydrag.AppendByDragFragment;

import ui.loading.AppendBaseFragment;

import app.pririvex.DragExerciseHostFragment;

/**
 * A nonzero kind checks the answer, zero closes the exercise.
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
            host.checkAnswer();
        } else {
            AppendBaseFragment baseFragment = this.fragment;
            baseFragment.getViewModel().closeExercise();
        }
    }
}
