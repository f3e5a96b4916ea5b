/*
 * Contract for a shape drawn at a point with a given size and paint, plus the animation timing it
 * reports.
 */
package indicator;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Indicator {
    void draw(Canvas canvas, PointF point, float radius, Paint paint);

    TimeInterpolator getInterpolator();
    long getDuration();
}
