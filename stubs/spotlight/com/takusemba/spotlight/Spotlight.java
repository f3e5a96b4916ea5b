/*
 * Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves, with the
 * members the app calls: a tour that dims the activity, lights up one target after another and tells its
 * listener when it starts and ends.
 */
package com.takusemba.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Spotlight {
    private final ViewGroup container;
    private final List<Target> targets;
    private final OnSpotlightListener listener;
    private final TourView view;
    private int current = -1;

    Spotlight(Activity activity, List<Target> targets, int backgroundColor, OnSpotlightListener listener) {
        this.container = (ViewGroup) activity.getWindow().getDecorView();
        this.targets = new ArrayList<>(targets);
        this.listener = listener;
        this.view = new TourView(activity, backgroundColor);
    }

    /** Dims the screen and lights up the first target. */
    public void start() {
        // The overlay appears at once here, while the library's Spotlight fades its view in over
        // the duration set on its builder, a setter this stub does not have.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onStarted();
        }
        next();
    }

    /** Lights up the next target, or ends the tour after the last one. */
    public void next() {
        // Targets switch at once, with no closing or opening animation of the shapes and no
        // per-target listener calls, unlike the library.
        current++;
        if (current >= targets.size()) {
            finish();
            return;
        }
        view.removeAllViews();
        View overlay = targets.get(current).overlay;
        if (overlay != null) {
            view.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.invalidate();
    }

    /** Ends the tour: the screen is shown as it is again. */
    public void finish() {
        if (view.getParent() == null) {
            return;
        }
        container.removeView(view);
        if (listener != null) {
            listener.onEnded();
        }
    }

    private class TourView extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int backgroundColor;

        TourView(Context context, int backgroundColor) {
            super(context);
            this.backgroundColor = backgroundColor;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            if (current >= 0 && current < targets.size()) {
                Target target = targets.get(current);
                if (target.shape != null && target.anchor != null) {
                    target.shape.draw(canvas, target.center(this), clear);
                }
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int backgroundColor;
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = targets;
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            this.backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(activity, targets, backgroundColor, listener);
        }
    }
}
