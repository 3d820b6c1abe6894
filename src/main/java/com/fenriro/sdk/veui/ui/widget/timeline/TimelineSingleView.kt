/*
 * Paints one filled rectangle on a horizontally scrolled timeline, clipped to a rounded rectangle
 * that spans the whole scrollable length. Both shapes are shifted by half the view width minus the
 * scroll position read through actionCallback, so timeline position 0 sits at the view's centre.
 * The rectangle's left edge comes from startOffset and its right edge from endOffset, or from the
 * centre when clipLeftAligned is set.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.timeline.IncrementIndicatorCallback
import app.timeline.IncrementIndicatorController
import com.fenriro.sdk.veui.R

/**
 * Draws the segment between [startOffset] and [endOffset], clipped to the rounded bounds of the timeline.
 */
class TimelineSingleView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Timeline-space pixels; onDraw maps them to view space as width/2 + offset − scroll, e.g.
     * width 1000, scroll 200, offset 300 gives x = 600.
     */
    var startOffset = 0
    var endOffset = 0

    /**
     * When true the rectangle ends at the view's centre and endOffset is ignored.
     */
    var clipLeftAligned = false
    private val bounds = Rect()
    private val clipPath = Path()
    private val paint: Paint
    private val cornerRadius: Float

    /**
     * Must be an IncrementIndicatorController or null, because onDraw casts it.
     */
    var actionCallback: IncrementIndicatorCallback? = null

    init {
        var a = context.obtainStyledAttributes(attrs, R.styleable.TimelineSingleView)
        val color = a.getColor(0, ContextCompat.getColor(context, 2131100617))
        a.recycle()
        paint = Paint()
        paint.color = color

        a = context.obtainStyledAttributes(attrs, R.styleable.TimelineContainerView)
        // Reads the same TimelineContainerView attribute index as the container's cornerRadius, so
        // both draw matching corners.
        cornerRadius = a.getDimension(26, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val arrowsPosition = measuredWidth / 2

        // Without a controller or container, scroll and length fall back to 0, which gives the
        // clip zero width.
        val scroll = (actionCallback as IncrementIndicatorController?)?.container?.scrollPosition ?: 0
        val maxPos =
            (actionCallback as IncrementIndicatorController?)?.container?.let { TimelineContainerView.maxPositionOf(it) } ?: 0
        clipPath.reset()
        clipPath.addRoundRect(
            arrowsPosition.toFloat() - scroll,
            0f, arrowsPosition.toFloat() - scroll + maxPos,
            height.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW
        )

        canvas.clipPath(clipPath)

        val left = if (clipLeftAligned) arrowsPosition else arrowsPosition + endOffset - scroll
        bounds.set(arrowsPosition + startOffset - scroll, 0, left, height)
        canvas.drawRect(bounds, paint)
    }

}
