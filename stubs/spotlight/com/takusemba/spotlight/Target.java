/* Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves: see Spotlight. */
package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

/** One step of a tour: the view to light up, the shape of the light and a view laid over the screen. */
public class Target {
    final View anchor;
    final Shape shape;
    final View overlay;

    Target(View anchor, Shape shape, View overlay) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
    }

    PointF center(View root) {
        int[] anchorAt = new int[2];
        int[] rootAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        root.getLocationInWindow(rootAt);
        return new PointF(anchorAt[0] - rootAt[0] + anchor.getWidth() / 2f, anchorAt[1] - rootAt[1] + anchor.getHeight() / 2f);
    }

    public static class Builder {
        private View anchor;
        private Shape shape;
        private View overlay;

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        /**
         * An unset shape stays null and lights nothing; the library defaults to a circle.
         */
        public Target build() {
            return new Target(anchor, shape, overlay);
        }
    }
}
