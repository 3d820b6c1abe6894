/*
 * Clips an image to a rounded rectangle and paints a StateListDrawable border over it.
 * onSizeChanged sizes both the clip path and the border from cornerRadius, and onDraw clips, draws
 * the image, then draws the border. drawBorder toggles the border's activated state, so the
 * drawable picks its look from that state.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

class BorderedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    /**
     * Empty until onSizeChanged builds it; clipping to it before then hides everything.
     */
    private val clipPath = Path()
    var drawBorder: Boolean = false
        set(value) {
            field = value
            val stateSet = if (field) {
                intArrayOf(android.R.attr.state_activated)
            } else {
                IntArray(0)
            }
            borderDrawable.state = stateSet
            invalidate()
        }

    /**
     * Only invalidates; the clip path takes a new radius at the next onSizeChanged.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Drawn over the image; its activated state is shown while [drawBorder] is set.
     */
    private var borderDrawable: StateListDrawable = StateListDrawable()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BorderedImageView).apply {
            cornerRadius = getDimension(R.styleable.BorderedImageView_bnb_corner_radius, 0f)
            setBorderDrawable(getResourceId(R.styleable.BorderedImageView_bnb_border_drawable, 0))
            recycle()
        }

    }

    override fun onDraw(canvas: Canvas) {
        // Clipping first cuts both the image and the border to the rounded shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        borderDrawable.draw(canvas)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.apply {
            reset()
            val r = RectF(
                0f, 0f, width.toFloat(), height.toFloat()
            )
            addRoundRect(r, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        borderDrawable.setBounds(0, 0, w, h)
    }

    /**
     * A missing resource, including 0, is logged, and a drawable that is not a StateListDrawable
     * is dropped; both leave an empty border. Bounds and the current drawBorder state are then
     * reapplied to the new drawable.
     */
    fun setBorderDrawable(@DrawableRes resource: Int) {
        val drawable: Drawable? = try {
            ContextCompat.getDrawable(context, resource)
        } catch (e: Resources.NotFoundException) {
            Log.w("ContextEx", e)
            null
        }
        borderDrawable = drawable as? StateListDrawable
            ?: StateListDrawable()
        borderDrawable.setBounds(0, 0, width, height)
        borderDrawable.state = if (drawBorder) intArrayOf(android.R.attr.state_activated) else IntArray(0)
        requestLayout()
        invalidate()
    }
}
