/*
 * Draws a progress indicator as an arc over the top of the view: a background track, a coloured
 * arc covering the progress fraction, a filled dot at the progress end and, if withText is set, a
 * percentage label beside the dot. The colour, font, radius and flag properties push their values
 * into the shared Paint objects and call invalidate, so the next onDraw uses them. The init block
 * sets these properties from XML attributes. onMeasure and onDraw derive the same arc from the
 * width alone: the radius is 0.6 × width, so the arc's chord spans exactly the width, and the
 * height is the arc's rise plus a fixed margin.
 */
package com.evdador.arcprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.russianworld.app.R
import androidx.core.content.res.ResourcesCompat
import misc.TrigUtils
import kotlin.math.asin
import kotlin.math.cos

class ArcProgressView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    /**
     * The stroke paints get their colours only when the firstColor and secondColor setters run,
     * which the init block does.
     */
    val backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimensionPixelSize(R.dimen.first_progress_width).toFloat()
    }

    val progressPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimensionPixelSize(R.dimen.second_peogress_width).toFloat()
    }

    /**
     * With FILL_AND_STROKE the stroke adds half its width around the dot, so it draws larger than
     * pointRadius.
     */
    val pointPaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimensionPixelSize(R.dimen.first_progress_width).toFloat()
    }

    val textPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        // The initial secondColor; the secondColor setter keeps it in step afterwards.
        color = Color.RED
        textSize = resources.getDimensionPixelSize(R.dimen.text_font).toFloat()
    }

    // Percent from 0 to 100
    var progress = 0
        set(value) {
            // Values are stored without clamping, so every angle derived from floatProgress
            // follows whatever is set.
            field = value
            invalidate()
        }

    var textFont: Typeface? = null
        set(value) {
            // A null font is stored but keeps textPaint's current typeface and triggers no redraw.
            field = value
            value?.let {
                textPaint.typeface = it
                invalidate()
            }
        }

    var firstColor = Color.BLACK
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    var secondColor = Color.RED
        set(value) {
            field = value
            pointPaint.color = value
            progressPaint.color = value
            textPaint.color = value
            invalidate()
        }

    var pointRadius = 10
        set(value) {
            field = value
            invalidate()
        }

    var withText = true
        set(value) {
            field = value
            invalidate()
        }

    private val arcRect = RectF()
    private val sideRatio = 10f
    /**
     * Initialised before the init block reads attributes, so it keeps the initial pointRadius of
     * 10.
     */
    private var padding = pointRadius

    /**
     * For example, progress 25 gives 0.25.
     */
    val floatProgress: Float
        get() = progress / 100f

    init {
        // Makes sure the framework calls onDraw for this view.
        setWillNotDraw(false)
        requestLayout()
        invalidate()

        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ArcProgressView, 0, 0
        ).apply {
            // Attributes are read by raw index, so these indices must match the attribute order in
            // R.styleable.ArcProgressView.
            firstColor = getColor(0, Color.BLACK)
            secondColor = getColor(4, Color.RED)
            pointRadius = getDimensionPixelSize(2, 10)
            progress = getInteger(3, 0)
            val fontRes = getResourceId(6, -1)
            if (fontRes != -1) {
                textFont = ResourcesCompat.getFont(context, fontRes)
            }
            withText = getBoolean(1, true)
        }
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            val yOffset = 0f
            // For width w the rect spans −0.1w to 1.1w horizontally, so its width is 1.2w and the
            // radius below is 0.6w.
            val arcPadding = canvas.width / sideRatio
            arcRect.apply {
                left = 0f - arcPadding
                top = yOffset + padding * 2
                right = canvas.width + arcPadding
                bottom = canvas.width + arcPadding + padding * 2
            }

            // Radius of the circle the arc lies on
            val radius = (2 * arcPadding + canvas.width) / 2f
            // The chord w over 2·0.6w gives asin(0.8333) ≈ 56.44°, so the sweep is about 112.9°.
            val sweepAngle = (180 * (asin(canvas.width / (2 * radius)) * 2f) / Math.PI).toFloat()
            val angleOffset = (180f - sweepAngle) / 2f
            // drawArc angles run clockwise from 3 o'clock, so a start of about 213.6° and an end
            // near 326.4° centre the arc on the top.
            val startAngle = 180f + angleOffset

            // Background
            canvas.drawArc(
                arcRect,
                startAngle,
                sweepAngle,
                false, backgroundPaint
            )

            // Progress
            canvas.drawArc(
                arcRect,
                startAngle,
                floatProgress * sweepAngle,
                false, progressPaint
            )

            // Circle
            val pointAngle = (1 - floatProgress) * sweepAngle + angleOffset
            // pointAngle uses the counter-clockwise convention: progress 0 gives about 146.4°
            // (left end), progress 1 about 33.6° (right end), and 0.25 about 118.2°.
            val progressValue = floatProgress
            // The 2° shift moves the dot toward the top of the arc from either side, so 118.2°
            // becomes 116.2°.
            val sweepPointAngle = if (progressValue <= 0.5) {
                pointAngle - 2
            } else {
                pointAngle + 2
            }
            // radius − arcPadding equals w/2 (0.6w − 0.1w), the rect's centre x. The dot then
            // moves pointRadius left in the first half and right in the second.
            val xShift = radius - arcPadding + if (progressValue <= 0.5) {
                -pointRadius
            } else {
                pointRadius
            }
            val angleRadians = sweepPointAngle * Math.PI / 180f
            val xProgressRight = (cos(angleRadians) * radius + xShift).toFloat()
            // The result is negated because canvas y grows downward.
            val yProgressRight = -TrigUtils.sinScaled(
                angleRadians,
                radius.toDouble(),
                (-(padding * 2 + radius)).toDouble()
            ).toFloat()

            canvas.drawCircle(
                    xProgressRight,
                    yProgressRight,
                    pointRadius.toFloat(),
                    pointPaint
            )

            // Text
            if (withText) {
                // The fraction is scaled back to a whole percent, so progress 37 shows "37%".
                val currentProgress = "${(progressValue * 100).toInt()}%"
                val textRect = Rect()
                textPaint.getTextBounds(
                        currentProgress,
                        0,
                        currentProgress.length,
                        textRect
                )
                var xTextRight = xProgressRight
                // Below half the label starts right of the dot, above half it ends left of it, and
                // at exactly 0.5 it starts at the dot's centre.
                if (progressValue < 0.5) {
                    xTextRight += pointRadius
                } else if (progressValue > 0.5) {
                    xTextRight = xTextRight - pointRadius - textRect.width()
                }
                canvas.drawText(
                    currentProgress, xTextRight,
                    yProgressRight + pointRadius + textRect.height(),
                    textPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Under an exact spec the spec size wins. Otherwise the width from the last layout is
        // used, which is 0 before the first one.
        val width = resolveSize(getWidth(), widthMeasureSpec)
        val widthFloat = width.toFloat()
        val radius = (2 * (widthFloat / sideRatio) + widthFloat) / 2f
        val sweepAngle = (180 * (asin(widthFloat / (2 * radius)) * 2f) / Math.PI).toFloat()
        // The rise is (1 − cos(sweep/2)) × radius. For w = 1000 that is about 268 px, plus 100 px
        // margin from padding 10, giving 368.
        val height = resolveSize(
                (((1 - cos(sweepAngle * Math.PI / 180f / 2f)) * radius).toFloat() + padding * 10).toInt(),
                heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
