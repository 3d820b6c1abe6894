/*
 * Draws a recording timeline: a rounded outline, a fill for time already recorded, evenly spaced
 * step bars and a draggable cursor. durationToX maps time to pixels over the span maxDurationMs
 * minus minDurationMs. onDraw uses it for the fill width, and onTouchEvent uses it to keep the
 * cursor at or right of the fill. onSizeChanged rebuilds the outline path that onDraw relies on,
 * and getRequestedDurationMs maps the cursor back to time.
 */
package com.fenriro.sdk.cameraui.ui.widget

import com.fenriro.sdk.cameraui.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.editor.EditorFragment
import kotlin.math.max
import kotlin.math.min

internal class VideoDurationTimeline(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {

    // The timeline keeps no action callback: reads give null and writes are ignored.
    var onActionCallback: EditorFragment?
        get() = null
        set(value) {}

    private val outlinePaint = Paint()


    private val progressPaint = Paint()
    private val outlinePath: Path = Path()
    private val barPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private val activeBarPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private val cursorPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Cursor position in pixels. It becomes the width after the first layout, so the requested
     * duration starts at maxDurationMs; touch input keeps it between the recorded fill and the
     * width.
     */
    @JvmField var cursorX: Float = 0f
    private var barWidth: Float = 0f
    private var barHeightRatio: Float = 0f
    /**
     * The span divided by this gives the step count; default 1000 ms.
     */
    private var stepDurationMs: Long = 0

    private var cornerRadius: Float = 0f
    private var disabledAlpha: Float = 0f

    /**
     * Duration setters only invalidate; none of them moves cursorX.
     */
    var maxDurationMs: Long = 0L
        set(value) {
            field = value
            invalidate()
        }

    var minDurationMs: Long = 0L
        set(value) {
            field = value
            invalidate()
        }

    var recordedDurationMs: Long = 0L
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Width is only valid after layout, so the cursor is placed now only if a layout has
        // finished and none is pending.
        if (isLaidOut && !isLayoutRequested) {
            cursorX = width.toFloat()
        } else {
            // Places the cursor at the end of the timeline once the first layout is done
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes this fire once, so later layouts keep a cursor
                    // set by touch.
                    view.removeOnLayoutChangeListener(this)
                    cursorX = view.width.toFloat()
                }
            })
        }

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.VideoDurationTimeline)

        outlinePaint.color =
            ta.getColor(
                R.styleable.VideoDurationTimeline_bnb_borderColor, ContextCompat.getColor(
                    context,
                    R.color.bnb_camera_timeline_progress_color
                )
            )
        progressPaint.color =
            ta.getColor(
                R.styleable.VideoDurationTimeline_bnb_progressColor, ContextCompat.getColor(
                    context,
                    R.color.bnb_recorded_progress_color
                )
            )

        barWidth = ta.getDimension(
            R.styleable.VideoDurationTimeline_bnb_barWidth,
            context.resources.getDimension(R.dimen.bnb_camera_timeline_bar_width)
        )
        barHeightRatio = ta.getFloat(R.styleable.VideoDurationTimeline_bnb_barHeightRatio, 0.2f)
        stepDurationMs = ta.getInt(R.styleable.VideoDurationTimeline_bnb_stepDurationMs, 1000).toLong()

        barPaint.color =
            ta.getColor(
                R.styleable.VideoDurationTimeline_bnb_barColor, ContextCompat.getColor(
                    context,
                    R.color.bnb_camera_timeline_bar_active_color
                )
            )

        activeBarPaint.color =
            ta.getColor(
                R.styleable.VideoDurationTimeline_bnb_activeBarColor, ContextCompat.getColor(
                    context,
                    R.color.bnb_camera_timeline_active_bar_color
                )
            )

        with(cursorPaint) {
            strokeWidth = ta.getDimension(
                R.styleable.VideoDurationTimeline_bnb_cursorWidth,
                context.resources.getDimension(R.dimen.bnb_camera_timeline_cursor_stroke_width)
            )
            color = ta.getColor(
                R.styleable.VideoDurationTimeline_bnb_cursorColor, ContextCompat.getColor(
                    context,
                    R.color.bnb_camera_timeline_cursor_color
                )
            )
        }

        cornerRadius = ta.getDimension(
            R.styleable.VideoDurationTimeline_bnb_cornerRadius,
            context.resources.getDimension(R.dimen.bnb_camera_timeline_corner_radius)
        )
        disabledAlpha = ta.getFloat(R.styleable.VideoDurationTimeline_bnb_disabledAlpha, 0.5f)

        ta.recycle()
    }

    /**
     * Pixels per millisecond is width over span: width 300 with span 0..30000 maps 15000 ms to 150
     * px. Callers pass durations already offset by min, and a zero maxDurationMs gives 0.
     */
    private fun durationToX(durationMs: Long): Float =
        if (maxDurationMs == 0L) {
            0f
        } else {
            val pixelsPerMs = width.toFloat() / (maxDurationMs - minDurationMs).toFloat()
            durationMs.toFloat() * pixelsPerMs
        }

    /**
     * Inverse of durationToX, rounded down to a multiple of 100 ms by integer division: width 300,
     * span 0..30000 and cursorX 151 give 15100, and 15049 would become 15000.
     */
    fun getRequestedDurationMs(): Long {
        val ms: Long =
            (cursorX * (maxDurationMs - minDurationMs) / width).toLong() + minDurationMs
        val accuracyMs = 100L
        return ms / accuracyMs * accuracyMs
    }

    override fun onDraw(canvas: Canvas) {
        // max keeps the fill empty while recordedDurationMs is below minDurationMs.
        val canvasWidthProgress = durationToX(max(recordedDurationMs - minDurationMs, 0L))

        val mergedPath = Path()

        val progressPath = Path().apply {
            addRect(0f, 0f, canvasWidthProgress, canvas.height.toFloat(), Path.Direction.CW)
        }
        mergedPath.addPath(outlinePath)
        // Sets mergedPath to the progress rectangle intersected with the rounded outline, so the
        // fill keeps the rounded corners.
        mergedPath.op(progressPath, outlinePath, Path.Op.INTERSECT)

        canvas.drawPath(mergedPath, progressPaint)
        canvas.drawPath(outlinePath, outlinePaint)
        with(cursorPaint) {
            // Draw step bars and the cursor
            val strokeWidth = cursorPaint.strokeWidth
            val cursorSize = maxDurationMs - minDurationMs

            val stepsCount = (cursorSize / stepDurationMs).toInt()
            val barWidth = barWidth
            // Gap when stepsCount + 1 bars share the width: width 300, barWidth 2 and 30 steps
            // (30000 / 1000) give (300 - 62) / 30, about 7.93 px.
            val spaces = ((canvas.width.toFloat() - barWidth * (stepsCount + 1)) / stepsCount)

            val heightRatio = barHeightRatio * canvas.height

            val top = (canvas.height - heightRatio) / 2
            val bottom = heightRatio + top

            // Only inner bars 1 to stepsCount - 1 are drawn; both end positions stay empty.
            for (idx in 1 until stepsCount) {
                var left =
                    (spaces * idx + idx * barWidth + strokeWidth)
                val right = left + barWidth
                // A bar turns active only once its right edge lies inside the fill.
                val rectPaint = if (right <= canvasWidthProgress) {
                    activeBarPaint
                } else {
                    barPaint
                }
                canvas.drawRect(left, top, right, bottom, rectPaint)
            }

            // Shifted half a stroke so a cursor at 0 shows fully, and capped at width minus
            // stroke: width 300, stroke 4 and cursorX 300 draw at 296.
            var x =
                min(cursorX + cursorPaint.strokeWidth / 2, canvas.width - cursorPaint.strokeWidth)

            // Inset half a stroke at each end so the round caps stay inside the view.
            canvas.drawLine(
                x,
                cursorPaint.strokeWidth / 2,
                x,
                canvas.height.toFloat() - cursorPaint.strokeWidth / 2,
                cursorPaint
            )
        }
    }

    /**
     * Before the first call the outline path is empty, so the intersection in onDraw leaves no
     * fill.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        outlinePath.apply {
            reset()
            val r = RectF(
                0f, 0f, width.toFloat(), height.toFloat()
            )
            addRoundRect(r, cornerRadius, cornerRadius, Path.Direction.CW)
        }

    }

    /**
     * Dims the view while disabled; onTouchEvent then consumes touches without moving the cursor.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1.0f else disabledAlpha
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return true
        }

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Stops the parent from intercepting the rest of this drag.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                cursorX = event.x

                // The lower bound is the fill edge, or 0 with nothing recorded: 10000 ms recorded
                // on 0..30000 over 300 px gives 100, so a touch at 40 lands at 100 and one at 350
                // lands at 300.
                val left =
                    if (recordedDurationMs == 0L) 0f else durationToX(max(this.recordedDurationMs - minDurationMs, 0L))
                cursorX = min(max(cursorX, left), width.toFloat())

            }
        }
        invalidate()
        return true
    }
}
