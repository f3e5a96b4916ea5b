/*
 * Contract for an effect that supplies its timing curve, duration and priority, and draws itself
 * at a point.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Effect {

    TimeInterpolator getInterpolator();

    long getDuration();

    int getPriority();

    void draw(Canvas canvas, PointF point, float f, Paint paint);
}
