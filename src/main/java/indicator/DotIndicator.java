/*
 * Indicator that draws a filled circle centred on the given point, holding a fixed radius scale
 * plus the animation duration and interpolator it reports.
 */
package indicator;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DotIndicator implements Indicator{
    /**
     * 500 milliseconds; the toMillis call leaves the value unchanged.
     */
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500);
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2f);
    public final float radiusScale;

    public final long duration;
    public final TimeInterpolator interpolator;

    // Bits set in defaults replace the matching argument with its default value
    public DotIndicator(float radiusScale, long duration, TimeInterpolator interpolator, int defaults) {
        this.radiusScale = radiusScale;
        // Bit 2 selects the default duration and bit 4 the default interpolator, so defaults 6
        // ignores both arguments; radiusScale is always taken as given.
        if ((defaults & 2) != 0) {
            duration = DEFAULT_DURATION;
        }
        if ((defaults & 4) != 0) {
            interpolator = DEFAULT_INTERPOLATOR;
        }
        // A null interpolator without bit 4 fails this check.
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float v, Paint paint1) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(paint1, "paint");
        // The drawn radius is the passed value times radiusScale, e.g. 12 times 0.5 gives 6
        // pixels.
        canvas.drawCircle(point.x, point.y, v * radiusScale, paint1);
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public long getDuration() {
        return duration;
    }
}
