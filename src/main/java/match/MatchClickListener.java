package match;

import android.view.View;

import com.evdador.russianworld.ui.exercizes.match.MatchFragment;

/**
 * Routes clicks for two buttons by type: 0 asks whether to leave the exercise, any other value
 * goes on to what follows the exercise.
 */
public final class MatchClickListener implements View.OnClickListener {

    public final int type;
    public final MatchFragment fragment;

    public MatchClickListener(MatchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0 -> this.fragment.showExitAlert();
            default -> this.fragment.navigateNext();
        }
    }
}
