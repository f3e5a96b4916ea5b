/* Stand-in for the Spotlight library (com.takusemba.spotlight), which no registry here serves: see Spotlight. */
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** The hole a target cuts into the dimmed background, centred on its anchor. */
public interface Shape {
    void draw(Canvas canvas, PointF center, Paint paint);
}
