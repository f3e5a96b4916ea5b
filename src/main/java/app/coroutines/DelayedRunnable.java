package app.coroutines;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.elvefen.SpotlightClickListener;

import com.evdador.russianworld.ui.subunit.SubunitFragment;
import com.russianworld.app.R;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.RoundedRectangle;

import subunit.ProtectionCallback;

/**
 * Starts the subunit help tour, posted once the list has loaded: the first subunit row is lit and
 * a tap anywhere ends the tour, after which ProtectionCallback removes the overlay and records the
 * help as shown. With no row to light the tour ends at once.
 */
public final class DelayedRunnable implements Runnable {
    public final SubunitFragment fragment;

    public DelayedRunnable(SubunitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ProtectionCallback listener = new ProtectionCallback(fragment);
        RecyclerView list = fragment.getBinding().lessonList;
        // Only the first attached row is lit; getChildAt counts the views on screen, not adapter
        // positions.
        View anchor = list.getChildAt(0);
        if (anchor == null) {
            // Ending through the listener still removes the overlay and records the help as shown,
            // as a finished tour does.
            listener.onEnded();
            return;
        }
        View overlay = new View(fragment.requireContext());
        float radius = fragment.getResources().getDimension(R.dimen.radius_default);
        Target target = new Target.Builder()
                .setAnchor(anchor)
                .setShape(new RoundedRectangle(anchor.getHeight(), anchor.getWidth(), radius))
                .setOverlay(overlay)
                .build();
        // The target joins the fragment's shared list and Spotlight takes the whole list, so
        // targets already in it are shown too.
        fragment.getLessonItems().add(target);
        Spotlight spotlight = new Spotlight.Builder(fragment.requireActivity())
                .setTargets(fragment.getLessonItems())
                .setBackgroundColorRes(R.color.gray_trans_44)
                .setOnSpotlightListener(listener)
                .build();
        // Id 3 is the subunit screen's "dismiss" in SpotlightClickListener.
        overlay.setOnClickListener(new SpotlightClickListener(spotlight, 3));
        spotlight.start();
    }
}
