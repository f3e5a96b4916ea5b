/*
 * Indicator that draws a rounded rectangle centred on the point, whose size minus padding scales
 * with the value passed to draw; it also reports its animation duration and interpolator.
 */
package indicator;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class RoundRectIndicator implements Indicator {

    public final float height;
    public final float width;
    public final float cornerRadius;
    public final float padding;

    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500);
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2f);

    public final long duration;
    public final TimeInterpolator interpolator;

    // Bits set in defaults replace the matching argument with its default value
    public RoundRectIndicator(float height, float width, float cornerRadius, float padding, long duration, TimeInterpolator interpolator, int defaults) {
        // Bit 16 selects the default duration and bit 32 the default interpolator; lower bits
        // leave the other arguments as given.
        if ((defaults & 16) != 0) {
            duration = DEFAULT_DURATION;
        }
        if ((defaults & 32) != 0) {
            interpolator = DEFAULT_INTERPOLATOR;
        }
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        this.height = height;
        this.width = width;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override // indicator.Indicator
    public void draw(Canvas canvas, PointF point, float v, Paint paint) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Half extents shrink by half the padding and scale by the passed value: width 40, padding
        // 8 and value 1 give halfWidth 16, a 32-pixel-wide rectangle, while value 0.5 halves
        // halfWidth to 8.
        float halfWidth = ((this.width - this.padding) / 2.0f) * v;
        float halfHeight = ((this.height - this.padding) / 2.0f) * v;
        // The corner radius is not scaled with the value, and a new RectF is allocated on each
        // draw.
        canvas.drawRoundRect(new RectF(point.x - halfWidth, point.y - halfHeight, point.x + halfWidth, point.y + halfHeight), this.cornerRadius, this.cornerRadius, paint);
    }

    @Override // indicator.Indicator
    public long getDuration() {
        return this.duration;
    }

    @Override // indicator.Indicator
    public TimeInterpolator getInterpolator() {
        return this.interpolator;
    }
}
