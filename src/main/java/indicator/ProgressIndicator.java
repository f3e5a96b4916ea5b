/*
 * Indicator that draws a progress gauge: a thick white arc spanning the canvas width, a faint glow
 * stroke on top, and an amber portion covering sweepRatio of the sweep. It adds an amber dot near
 * the end of that portion and, when showText is set, a percentage label beside the dot. Paints are
 * built once in the constructor, while arcBounds is one shared rectangle rewritten on every draw
 * call. The point's y sets the arc's vertical position.
 */
package indicator;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import misc.TrigUtils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import subunit.CommonUtils;

import mathutil.MathUtils;


public final class ProgressIndicator implements Indicator {

    public final RectF arcBounds;
    public final Paint trackPaint;
    public final Paint glowPaint;
    public final Paint arcPaint;
    public final Paint dotPaint;
    public final Paint textPaint;
    public final float paddingDivisor;
    public final float offsetScale;
    public int textColor;
    public int dotRadius = 10;
    /**
     * Fixed at a quarter, so the filled arc covers 25 percent of the sweep and the label reads
     * 25%.
     */
    public final float sweepRatio = 0.25f;
    public boolean showText = true;

    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500);
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2f);

    public final long duration;
    public final TimeInterpolator interpolator;

    // Bits set in defaults replace the matching argument with its default value
    public ProgressIndicator(long duration, TimeInterpolator interpolator, int defaults) {
        // Bit 1 selects the default duration and bit 2 the default interpolator; a null
        // interpolator without bit 2 fails the check below.
        if ((defaults & 1) != 0) {
            duration = DEFAULT_DURATION;
        }
        interpolator = (defaults & 2) != 0 ? DEFAULT_INTERPOLATOR : interpolator;
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");


        this.duration = duration;
        this.interpolator = interpolator;

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(200f);
        trackPaint.setColor(Color.WHITE);

        glowPaint = new Paint();
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setAntiAlias(true);
        glowPaint.setStrokeWidth(CommonUtils.dpToPx(1));
        glowPaint.setColor(Color.argb(30, 253, 180, 2));

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(CommonUtils.dpToPx(3));
        arcPaint.setColor(Color.rgb(253, 180, 2));

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(CommonUtils.dpToPx(5));
        dotPaint.setColor(Color.rgb(253, 180, 2));

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(CommonUtils.dpToPx(12));
        textPaint.setColor(Color.rgb(253, 180, 2));

        textColor = Color.RED;

        arcBounds = new RectF();

        // Padding is a tenth of the canvas width; offsetScale adds twice its value, 6 pixels, to
        // the bounds' height.
        paddingDivisor = 10f;
        offsetScale = 3f;
    }


    @Override
    public void draw(Canvas canvas, PointF point, float v, Paint paint1) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(paint1, "paint");

        final float padding = canvas.getWidth() / paddingDivisor;

        // With a 1000-pixel canvas the bounds run from -100 to 1100 across, extending the padding
        // past both edges, and start vertically at half of point.y.
        arcBounds.left = 0 - padding;
        arcBounds.top = point.y / 2;
        arcBounds.right = canvas.getWidth() + padding;
        arcBounds.bottom = (point.y / 2) + canvas.getWidth() + padding + 2 * offsetScale;

        // Matches the bounds' width, so a 1000-pixel canvas gives diameter 1200 and radius 600.
        final float arcDiameter = canvas.getWidth() + 2 * padding;
        final float arcRadius = arcDiameter / 2;

        // Central angle, in radians, of the chord spanning the canvas width
        final float arcRadians = (float) Math.asin(canvas.getWidth() / (2.0f * arcRadius)) * 2.0f;
        // The ratio inside asin is always 1/1.2 because padding scales with width, so the chord
        // angle is about 112.9 degrees for any positive width. Adding 40 gives a sweep near 152.9
        // degrees, and the start offset of about 13.6 degrees centres it on the top of the circle.
        final float arcAngle = (float) (arcRadians * 180 / Math.PI) + 40;
        float sweepAngle = arcAngle;
        float startAngle = (180 - sweepAngle)/2;

        // Track first, then glow, then the filled portion, so each later stroke paints over the
        // earlier one; the filled portion spans 0.25 of the sweep, about 38 degrees.
        canvas.drawArc(arcBounds, 180 + startAngle, sweepAngle, false, trackPaint);
        canvas.drawArc(arcBounds, 180 + startAngle, sweepAngle, false, glowPaint);
        canvas.drawArc(arcBounds, 180 + startAngle, sweepAngle * sweepRatio, false, arcPaint);


        // The result, shifted by 2 degrees (minus while sweepRatio is at most 0.5, plus above it),
        // is the angle fed to the cosine and sine that place the dot.
        final float angleDegree = MathUtils.interpolate(1, sweepRatio, sweepAngle, startAngle);
        final float radiusStartPoint = point.y - dotRadius;
        final float halfRadiusPoint = radiusStartPoint / 2;

        float numX = 0;

        // With sweepRatio 0.25 this branch applies and moves the dot 10 pixels left.
        if(sweepRatio<=0.5){
            numX = -1 * this.dotRadius;
        }else{
            numX = this.dotRadius;
        }

        // arcRadius minus padding equals half the canvas width, the arc centre's x, so for 1000
        // pixels x is 500 - 10 plus 600 times the cosine of the shifted angle.
        final float x = (float) (arcRadius - padding + numX +
                arcRadius * Math.cos(((sweepRatio > 0.5 ? angleDegree + 2 : angleDegree - 2) * Math.PI) / 180));
        final float y = halfRadiusPoint -
                (float) TrigUtils.sinScaled(((sweepRatio > 0.5 ? angleDegree + 2 : angleDegree - 2) * Math.PI) / 180, arcRadius,
                        -(2 * offsetScale + arcRadius));

        canvas.drawCircle(x, y, dotRadius, dotPaint);

        if (showText) {
            // (int)(0.25 * 100) is 25, giving 25%.
            final String percentText = new StringBuilder().append((int) (sweepRatio * 100)).append('%').toString();

            final Rect textBounds = new Rect();
            textPaint.getTextBounds(percentText, 0, percentText.length(), textBounds);

            final float dx;
            final float dy;

            // Below one half the label starts just right of the dot; above it the label ends just
            // left of the dot; at exactly one half it starts at the dot centre.
            if (sweepRatio < 0.5) {
                dx = x + dotRadius;
            } else {
                dx = sweepRatio > 0.5 ? (x - dotRadius - textBounds.width()) : x;
            }

            // The text baseline lies below the dot's centre by its radius plus the measured text
            // height.
            dy = y + dotRadius + textBounds.height();

            canvas.drawText(percentText, dx, dy, textPaint);
        }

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
