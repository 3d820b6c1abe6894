/*
 * A ConstraintLayout whose children are drawn clipped to a rounded rectangle that covers the whole
 * view. onSizeChanged rebuilds the clip path from the new size and cornerRadius, and dispatchDraw
 * applies it before the children draw. The layout's own background is drawn before dispatchDraw,
 * so it is outside this clip.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.core.ui.R

class RoundedConstraintLayout(
    context: Context,
    attributeSet: AttributeSet?
) : androidx.constraintlayout.widget.ConstraintLayout(context, attributeSet, 0) {

    private val clipPath = Path()

    /**
     * A radius of 0 gives a plain rectangular clip.
     */
    var cornerRadius = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val arrayAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.RoundedConstraintLayout)
        // Read in pixels; 0 when the attribute is absent.
        cornerRadius = arrayAttributes.getDimensionPixelSize(
            R.styleable.RoundedConstraintLayout_rclCornerRadius,
            0
        )
        arrayAttributes.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // reset drops the previous rectangle; without it, each resize would add another shape to
        // the path.
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            Path.Direction.CW
        )
    }
}
