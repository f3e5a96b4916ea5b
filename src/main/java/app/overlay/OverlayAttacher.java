/*
 * Adds the overlay to the container as soon as it is constructed. On remove, it clears the
 * overlay's own children before detaching the overlay from that same container.
 */
package app.overlay;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OverlayAttacher {

    public final ColorBackgroundView overlay;
    public final ViewGroup container;

    public OverlayAttacher(@NotNull ColorBackgroundView overlay,@NotNull ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.overlay = overlay;
        this.container = container;
        container.addView(this.overlay, -1, -1);
    }

    public final void remove() {
        overlay.removeAllViews();
        container.removeView(overlay);
    }
}
