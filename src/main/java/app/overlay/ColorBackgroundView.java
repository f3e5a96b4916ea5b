/*
 * Fills its whole area with one solid color and consumes every touch, so it can sit over other
 * views as a blocking backdrop; the color is fixed at construction and becomes a Paint on first
 * use.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ColorBackgroundView extends FrameLayout {
    public final Lazy backgroundPaintLazy;

    // The attribute set is not passed on to the parent constructor
    public ColorBackgroundView(@NotNull Context context, @Nullable AttributeSet attrs,int defStyleAttr, int color) {
        super(context, null, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The Paint is built once, on the first getBackgroundPaint call, and reused for every
        // later draw.
        this.backgroundPaintLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                Paint paint = new Paint();
                paint.setColor(color);
                return paint;
            }
        });
        // A ViewGroup skips onDraw unless this flag is cleared, so without it the color rectangle
        // would never appear.
        this.setWillNotDraw(false);
        this.setLayerType(2, null);
    }

    private final Paint getBackgroundPaint() {
        return (Paint)this.backgroundPaintLazy.getValue();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Width and height are read on every draw, so the rectangle follows resizes; children draw
        // after onDraw and so appear above the color.
        canvas.drawRect(0.0F, 0.0F, this.getWidth(), this.getHeight(), this.getBackgroundPaint());
    }

    // Consumes every touch so nothing underneath receives it
    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        return true;
    }
}
