/*
 * Click handler that either advances or ends a Spotlight tour, choosing the action from the id
 * given at construction.
 */
package app.elvefen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.takusemba.spotlight.Spotlight;

public final class SpotlightClickListener implements View.OnClickListener {

    public final Spotlight spotlight;

    public final int id;

    @Override 
    public final void onClick(View view) {
        // Ids 0 and 2 move to the next target. Id 1 and every other value finish the tour, so, for
        // example, id 5 ends it. The id must be fixed when the listener is built, because nothing
        // changes it later.
        switch (this.id) {
            case 0:
                Spotlight spotlight = this.spotlight;
                Intrinsics.checkNotNullParameter(spotlight, "$spotlight");
                spotlight.next();
                return;
            case 1:
                Spotlight spotlight2 = this.spotlight;
                Intrinsics.checkNotNullParameter(spotlight2, "$spotlight");
                spotlight2.finish();
                return;
            case 2:
                Spotlight spotlight3 = this.spotlight;
                Intrinsics.checkNotNullParameter(spotlight3, "$spotlight");
                spotlight3.next();
                return;
            default:
                Spotlight spotlight4 = this.spotlight;
                Intrinsics.checkNotNullParameter(spotlight4, "$spotlight");
                spotlight4.finish();
                return;
        }
    }

    public SpotlightClickListener(Spotlight spotlight, int i) {
        this.id = i;
        this.spotlight = spotlight;
    }
}
