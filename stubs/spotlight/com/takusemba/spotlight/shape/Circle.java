/* Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves: see Spotlight. */
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class Circle implements Shape {
    private final float radius;

    public Circle(float radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, PointF center, Paint paint) {
        // Full radius at once, unlike Spotlight, which animates it.
        canvas.drawCircle(center.x, center.y, radius, paint);
    }
}
