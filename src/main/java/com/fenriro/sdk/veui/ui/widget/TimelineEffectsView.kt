/*
 * Paints one colored band for each entry of effectsList. Each band's start and end are fractions
 * of the view width, and the bands are mirrored when the layout runs right to left. Drawing is
 * clipped to a rounded rectangle, which both onSizeChanged and the cornerRadius setter rebuild
 * from the current size. Touch events are taken in but change nothing.
 */
package com.fenriro.sdk.veui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.editor2.ToolCallback
import app.editor4.TimeLineEntryPosition

class TimelineEffectsView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val segmentRect = Rect()
    private val fillPaint = Paint()
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            clipPath.reset()
            clipPath.addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                value,
                value,
                Path.Direction.CW
            )
            invalidate()
        }

    private val clipPath = Path()

    /**
     * In [0..1] normalized position
     */
    var effectsList: ArrayList<TimeLineEntryPosition> = ArrayList()
        set(value) {
            field = value
            invalidate()
        }

    @SuppressLint("CanvasSize")
    override fun onDraw(canvas: Canvas) {
        // The clip path is rebuilt in onSizeChanged and whenever cornerRadius is set.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)

        effectsList.forEach {
            // One Paint is shared by all bands, and its color is overwritten for each entry before
            // that entry's rectangle is drawn.
            val fill = fillPaint.apply { color = it.colorInt }
            // Maps fractions to pixels. In right-to-left layouts both ends are mirrored and
            // swapped, so left stays below right. With width 400, start 0.25 and end 0.5 give
            // 100..200 in LTR and 200..300 in RTL.
            val range = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                Pair((it.startPosition * width).toInt(), (it.endPosition * width).toInt())
            } else {
                Pair(
                    width - (it.endPosition * width).toInt(),
                    width - (it.startPosition * width).toInt()
                )
            }
            segmentRect.set(range.first, 0, range.second, height)
            canvas.drawRect(segmentRect, fill)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    // Not stored: always reads as null
    var onTouchCallback: ToolCallback?
        get() = null
        set(value) {}

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val x = event.x
            val scrollPosition = x / width

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                MotionEvent.ACTION_UP -> {
                }
                MotionEvent.ACTION_MOVE -> {
                }
                else -> {
                    Log.e("TimelineEffectsView", "wrong motion effect")
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true
    }
}
