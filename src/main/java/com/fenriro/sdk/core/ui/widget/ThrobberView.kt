/*
 * A spinner that draws a full ring with a sweep gradient and a white arc on top, moved by a
 * ValueAnimator that repeats without end. Each animator update stores the value as the arc's start
 * angle and invalidates the view, and onDraw reads those angles along with the lazily built paints
 * and rectangle. The animator starts when the view is attached or becomes visible, and it is
 * cancelled when the view is detached or hidden. Stroke width and colours come from resources, and
 * attributes read in init can replace them.
 */
package com.fenriro.sdk.core.ui.widget

import animation.cancelIfRunning
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.fenriro.sdk.core.ui.R

class ThrobberView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet, 0) {

    /**
     * The last visibility seen by onVisibilityAggregated, so repeated notifications of the same
     * state do nothing.
     */
    private var isAggregatedVisible = false
    private var strokeWidth = context.resources.getDimension(R.dimen.throbber_stroke_width)
    /**
     * Replaced in init only by an attribute array of at least two colours, the minimum a
     * SweepGradient accepts.
     */
    private var circleColors = context.resources.getIntArray(R.array.throbber_colors)

    /**
     * Built once, on the first draw, from the size measured then. Insetting by half the stroke
     * keeps the stroke inside the view: a 100px view with an 8px stroke gives the rectangle from
     * 4,4 to 96,96.
     */
    private val circleDrawAreaLazy = lazy(
        LazyThreadSafetyMode.NONE,
        fun(): RectF {
            val halfStrokeWidth = strokeWidth / 2
            val circleDrawArea = RectF(
                halfStrokeWidth,
                halfStrokeWidth,
                measuredWidth - halfStrokeWidth,
                measuredHeight - halfStrokeWidth
            )

            return circleDrawArea
        },
    )
    private val circleDrawArea by circleDrawAreaLazy

    /**
     * The gradient is centred on the view, so the colours sweep once around the ring. Building it
     * lazily means it uses the strokeWidth and circleColors settled in init.
     */
    private val gradientPaintLazy = lazy(
        LazyThreadSafetyMode.NONE,
        fun(): Paint {
            val sweepGradient = SweepGradient(
                measuredWidth / 2f,
                measuredHeight / 2f,
                circleColors,
                null
            )

            val drawingPaint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = this@ThrobberView.strokeWidth
                strokeCap = Paint.Cap.ROUND
                shader = sweepGradient
            }

            return drawingPaint
        },
    )
    private val gradientPaint by gradientPaintLazy

    private val whitePaintLazy = lazy(
        LazyThreadSafetyMode.NONE,
        fun(): Paint {
            return Paint().apply {
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = this@ThrobberView.strokeWidth
                color = Color.WHITE
                strokeCap = Paint.Cap.ROUND
            }
        },
    )
    private val whitePaint by whitePaintLazy

    /**
     * Milliseconds for each 0–540 cycle of the animator.
     */
    private var duration = 2200L

    private var startAngle = 0
    private var sweepAngle = 0
    /**
     * An extra rotation applied to the gradient ring only; it starts at 90 degrees.
     */
    private var rotationAngle = 90

    /**
     * Runs from 0 to 540, so in each cycle the arc start travels one and a half turns; with an
     * infinite repeat count it stops only when cancelled.
     */
    private val animator: ValueAnimator = ValueAnimator().apply {
        setIntValues(0, 540)
        repeatCount = ValueAnimator.INFINITE
        duration = this@ThrobberView.duration

        addUpdateListener {
            val animatedValue = it.animatedValue as Int
            // Once the value reaches 180, the gradient ring's rotation changes from 90 to 270
            // degrees. No code sets it back.
            if (animatedValue >= 180) {
                rotationAngle = 270
            }
            // Example: a value of 200 sets startAngle to 200 and, because it is at least 180, sets
            // rotationAngle to 270.
            startAngle = animatedValue
            invalidate()
        }
    }

    init {
        // Turning the view by -90 degrees makes angle 0 of drawArc point up instead of right.
        rotation = -90f
        context.obtainStyledAttributes(attributeSet, R.styleable.ThrobberView).run {
            // strokeWidth is replaced here, before the lazy paints and rectangle read it.
            strokeWidth = getDimension(R.styleable.ThrobberView_tv_strokeWidth, strokeWidth)
            val colorsResId = getResourceId(R.styleable.ThrobberView_tv_strokeColors, 0)

            // With no colours attribute the id is 0, so the lookup throws NotFoundException and
            // the default colours stay.
            try {
                val customColors = this@ThrobberView.resources.getIntArray(colorsResId)
                if (customColors.size >= 2) {
                    circleColors = customColors
                }
            } catch (e: Resources.NotFoundException) {
                Log.w("ThrobberView", "Circle colors resource array not found")
            }

            recycle()
        }
    }

    fun getDuration(): Long = duration

    /** The stroke width and the ring's colours (the first commit's ThrobberPaintFactory reads them as `y` and `R`). */
    fun strokeWidthPx() = strokeWidth

    fun ringColors() = circleColors

    /** The arc's start, sweep and the ring's rotation under the first commit's names (ThrobberAnimationListener sets them). */
    var W: Int by this::startAngle
    var a0: Int by this::sweepAngle
    var V: Int by this::rotationAngle

    fun setDuration(duration: Long) {
        this.duration = duration
        // The animator needs the new value too, because it copied the duration when it was built.
        animator.duration = duration
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator.cancelIfRunning()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The rotation turns about the centre and is undone by restore, so it affects only the
        // gradient ring and not the white arc.
        canvas.rotate(rotationAngle.toFloat(), measuredWidth / 2f, measuredHeight / 2f)
        canvas.drawArc(circleDrawArea, 0f, 360f, false, gradientPaint)
        canvas.restore()

        // The white arc is drawn in the view's own frame, from startAngle over sweepAngle degrees.
        canvas.drawArc(circleDrawArea, startAngle.toFloat(), sweepAngle.toFloat(), false, whitePaint)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isAggregatedVisible == isVisible) {
            return
        }

        isAggregatedVisible = isVisible
        if (isVisible) {
            animator.start()
        } else {
            animator.cancelIfRunning()
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
