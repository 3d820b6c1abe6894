/*
 * Draws an oval color swatch, inset from the view's edges, with an optional state-list overlay
 * drawn over it at full size. The overlay shows its activated state while the view is activated.
 * The color setters refill the oval, onSizeChanged sets both bounds, and onDraw paints the oval
 * before the overlay.
 */
package com.fenriro.android.sdk.ve.timeline.captions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View

class CaptionsCheckableColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    var color: Int = 0
        set(value) {
            field = value
            shapeDrawable.setColor(value)
        }

    /**
     * Gradient colors.
     */
    var colors: IntArray = intArrayOf(Color.WHITE)
        set(value) {
            field = value
            // Assigning colors turns the fill into a gradient and replaces any solid color set
            // earlier, so whichever setter ran last decides the fill.
            shapeDrawable.colors = value
        }

    private val shapeDrawable: GradientDrawable = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    private val stateDrawable: StateListDrawable?

    init {
        // The cast yields null for any other drawable type, and every overlay use is null-safe, so
        // the view then draws only the oval.
        stateDrawable = context.getDrawable(2131231510) as? StateListDrawable
    }

    override fun onDraw(canvas: Canvas) {
        shapeDrawable.draw(canvas)
        stateDrawable?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val radius = resources.getDimension(2131165294).toInt()
        // The same inset applies on every side: a 100px-wide view with a 6px inset gives the oval
        // horizontal bounds 6..94.
        shapeDrawable.setBounds(radius, radius, w - radius, h - radius)
        stateDrawable?.setBounds(0, 0, w, h)
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        val states = if (activated) intArrayOf(android.R.attr.state_activated) else intArrayOf()
        stateDrawable?.setState(states)
        invalidate()
    }
}
