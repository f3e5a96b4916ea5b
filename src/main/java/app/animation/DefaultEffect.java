/*
 * Holds a fixed duration, interpolator and priority for an effect, and draws nothing: draw only
 * checks that the point and paint are non-null. The constructor takes a bit mask so callers can
 * fall back to defaults, which are zero milliseconds, a shared linear interpolator and priority 2.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultEffect implements Effect {

    /**
     * Converting milliseconds to milliseconds leaves the default duration at zero.
     */
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(0L);
    public static final LinearInterpolator DEFAULT_INTERPOLATOR = new LinearInterpolator();

    public final long duration;
    public final TimeInterpolator interpolator;
    public final int priority;

    // Bits 1, 2 and 4 of i2 replace duration, interpolator and priority with their defaults
    public DefaultEffect(long duration, TimeInterpolator interpolator, int i, int i2) {
        // Example: a mask of 6 (bits 2 and 4) keeps the given duration but uses the linear
        // interpolator and priority 2.
        if ((i2 & 1) != 0) {
            duration = DEFAULT_DURATION;
        }

        if ((i2 & 2) != 0) {
            interpolator = DEFAULT_INTERPOLATOR;
        }

        if ((i2 & 4) != 0) {
            i = 2;
        }

        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        this.duration = duration;
        this.interpolator = interpolator;
        this.priority = i;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return this.interpolator;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float f, Paint paint) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(paint, "paint");
    }
}
