/*
 * An image view whose content is clipped to a rounded rectangle inside its padding. onDraw
 * rebuilds the path only while pathDirty is false. onMeasure and setRadius set the flag to false,
 * and onDraw sets it to true after rebuilding, so a new path is made only after a measure or a
 * radius change.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenriro.sdk.core.ui.R

class RoundedImageView(context: Context, attributes: AttributeSet?) :
    AppCompatImageView(context, attributes, 0) {

    /**
     * In pixels, read with getDimension, so fractional values are kept.
     */
    private var radius: Float = 0f
    private var pathDirty = false
    private val clipPath = Path()

    init {
        context.obtainStyledAttributes(attributes, R.styleable.RoundedImageView).run {
            this@RoundedImageView.setRadius(getDimension(R.styleable.RoundedImageView_riv_radius, 0f))
            recycle()
        }
    }

    fun getRadius(): Float = radius

    override fun onDraw(canvas: Canvas) {
        if (!pathDirty) {
            clipPath.reset()
            // Example: a 100×100 view with padding 10 and radius 8 clips to the rectangle from
            // 10,10 to 90,90 with 8px corners.
            clipPath.addRoundRect(
                RectF(
                    paddingStart.toFloat(), paddingTop.toFloat(),
                    (width - paddingEnd).toFloat(), (height - paddingBottom).toFloat()
                ),
                radius, radius, Path.Direction.CW
            )
            pathDirty = true
        }

        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        pathDirty = false
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        pathDirty = false
        // invalidate leads to onDraw, which rebuilds the path with the new radius.
        invalidate()
    }
}
