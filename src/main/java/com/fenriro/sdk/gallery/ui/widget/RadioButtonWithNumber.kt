/*
 * Draws a circular radio button. Unchecked, it shows an outline and an unchecked-color disc;
 * checked, it shows a checked-color disc with serialNumber centred on it. Colors, the border flag
 * and the font start from color resources, and init then overrides them from styled attributes.
 * animateChecked switches state and runs a 250 ms animator. While animating is true, onDraw paints
 * the full disc, erases a hole of animatedRadius and fills that hole with strokePaint. Every
 * radius comes from the current width, and an outer band is kept for the shadow whenever
 * shadowColor is nonzero.
 */
package com.fenriro.sdk.gallery.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.theme.ThemeAttributes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.gallery.widget.PaintProvider
import app.gallery.widget.RadioButtonAnimationListener
import app.gallery.widget.RadioButtonAnimatorListener

internal class RadioButtonWithNumber(context: Context, set: AttributeSet?) :
        View(context, set, 0) {

    /**
     * Read only from styled attribute index 3, default false. When true, a checked button keeps
     * its outline and its fill stays at the inner radius.
     */
    private val bordered: Boolean
        /**
         * Zero turns the shadow off: shadowRadius becomes 0 and the radii use the whole
         * half-width.
         */
        var shadowColor: Int
        /**
         * Starts as Typeface.DEFAULT; a font attribute replaces it. onDraw does not read it
         * directly.
         */
        @JvmField var typeface: Typeface?
        private val fillPaint: Paint
        /**
         * Left in the default fill style, so while animating it paints a solid uncheckedColor disc
         * over the erased hole.
         */
        private val strokePaint: Paint
        /**
         * CLEAR mode erases whatever lies under the drawn circle to transparent instead of
         * painting a color.
         */
        private val clearPaint: Paint
        /**
         * Set true by every state-changing animateChecked call. Nothing in this class sets it back
         * to false, so onDraw keeps taking the hole-drawing branch until other code does.
         */
        @JvmField var animating = false
        /**
         * Radius of the hole that onDraw erases while animating; nothing in this class writes it
         * after construction.
         */
        var animatedRadius =0f
        var checkedColor: Int
        var uncheckedColor: Int
        @JvmField var dotColor: Int
        private var checked = false
        @JvmField var borderColor: Int
        var serialNumber = ""
        /**
         * Reused by every onDraw to measure serialNumber, so drawing allocates no Rect.
         */
        val textBounds = Rect()
        /**
         * NONE skips synchronization, so these lazies must be touched from one thread only; the
         * getters cast their values to Paint and TextPaint.
         */
        private val circlePaintLazy = lazy(LazyThreadSafetyMode.NONE, PaintProvider(this, 0))
        private val textPaintLazy = lazy(LazyThreadSafetyMode.NONE, PaintProvider(this, 1))

        /**
         * Order matters. Resource colors are read first and kept as fallbacks, then the paints are
         * built, then the styled attributes override the fields. Only after that are the paints
         * given the final uncheckedColor.
         */
        init {
                val contextDefault: Any? = null // ContextCompat's lock object, read and unused
                checkedColor = ContextCompat.getColor(context, 2131100546)
                val checkedDefault = checkedColor
                uncheckedColor = ContextCompat.getColor(context, 2131100655)
                val uncheckedDefault = uncheckedColor
                dotColor = ContextCompat.getColor(context, 2131100678)
                val dotDefault = dotColor
                borderColor =
                        ContextCompat.getColor(context, 2131100678)
                shadowColor =
                        ContextCompat.getColor(context, 2131100655)
                typeface = Typeface.DEFAULT
                val paint = Paint(1)
                paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC))
                paint.setStyle(Paint.Style.FILL)
                fillPaint = paint
                strokePaint = Paint(1)
                val paint1 = Paint(1)
                paint1.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
                clearPaint = paint1
                val array = context.obtainStyledAttributes(set, ThemeAttributes.attributeIds)
                checkedColor = array.getColor(0, checkedDefault)
                uncheckedColor = array.getColor(6, uncheckedDefault)
                dotColor = array.getColor(4, dotDefault)
                bordered = array.getBoolean(3, false)
                // The fallback -1 marks a missing attribute, so only a positive id triggers a font
                // lookup.
                val resourceId = array.getResourceId(5, -1)
                if (resourceId > 0) {
                        var typeface: Typeface? = null
                        try {
                                // A Resources.NotFoundException is logged and swallowed, which
                                // leaves the local null, so this.typeface becomes null rather than
                                // staying DEFAULT.
                                typeface = ResourcesCompat.getFont(context, resourceId)
                        } catch (e: Resources.NotFoundException) {
                                Log.w("Context", "Cannot get font resource", e)
                        }
                        this.typeface = typeface
                }
                // Overwrites the resource value read above; without the attribute, borderColor
                // falls back to -1, not to that resource color.
                borderColor = array.getColor(1, -1)
                shadowColor = array.getColor(2, shadowColor)
                // The TypedArray must be recycled after the last read, so every read comes before
                // this line.
                array.recycle()
                setLayerType(1, null)
                fillPaint.setColor(uncheckedColor)
                fillPaint.setDither(true)
                strokePaint.setColor(uncheckedColor)
        }

        /**
         * Only a real state change animates. Checking shrinks the hole from innerCircleRadius to
         * 0, revealing the checked fill; unchecking grows it from 0 back to innerCircleRadius. The
         * listeners receive 0 or 1 for the direction. A repeated value only invalidates. The start
         * radius is read from the current width, so before layout (width 0) the animator runs from
         * 0 to 0.
         */
        fun animateChecked(newValue: Boolean) {
                if (checked != newValue) {
                        checked = newValue
                        if (newValue) {
                                animating = true
                                val animator =
                                        ValueAnimator.ofFloat(
                                                innerCircleRadius,
                                                0.0f
                                        )
                                animator.setDuration(250L)
                                animator.setInterpolator(AccelerateDecelerateInterpolator())
                                animator.addUpdateListener(
                                        RadioButtonAnimationListener(
                                                this,
                                                0
                                        )
                                )
                                animator.addListener(
                                        RadioButtonAnimatorListener(
                                                this,
                                                0
                                        )
                                )
                                animator.start()
                        } else {
                                animating = true
                                val animator =
                                        ValueAnimator.ofFloat(
                                                0.0f,
                                                innerCircleRadius
                                        )
                                animator.setDuration(250L)
                                animator.setInterpolator(AccelerateDecelerateInterpolator())
                                animator.addUpdateListener(
                                        RadioButtonAnimationListener(
                                                this,
                                                1
                                        )
                                )
                                animator.addListener(
                                        RadioButtonAnimatorListener(
                                                this,
                                                1
                                        )
                                )
                                animator.start()
                        }
                } else {
                        invalidate()
                }
        }

        private val applyShadow: Boolean
                get() = shadowColor != 0

        private val circlePaint: Paint
                get() = circlePaintLazy.value as Paint

        /**
         * Worked for width 100 with a shadow: shadowRadius is 4, circleRadius 48 and
         * innerCircleRadius 44. Without a shadow they are 0, 50 and 46.
         */
        private val circleRadius: Float
                get() = if (applyShadow)
                        getWidth() / 2.0f - shadowRadius / 2.0f
                else
                        getWidth() / 2.0f

        private val horizontalCenter: Float
                get() = getWidth() / 2.0f

        private val innerCircleRadius: Float
                get() = if (applyShadow)
                        getWidth() / 2.0f * 0.92f - shadowRadius / 2.0f
                else
                        getWidth() / 2.0f * 0.92f

        /**
         * The shadow band is the 8% of the half-width between the outer edge and the 0.92 inner
         * ring.
         */
        private val shadowRadius: Float
                get() = if (applyShadow)
                        getWidth() / 2.0f - getWidth() / 2.0f * 0.92f
                else
                        0.0f

        private val textPaint: TextPaint
                get() = textPaintLazy.value as TextPaint

        private val verticalCenter: Float
                get() = getHeight() / 2.0f

        /**
         * Sets the state without animating or invalidating, so the caller must trigger a redraw;
         * animating is left unchanged.
         */
        fun setChecked(checked: Boolean) {
                this.checked = checked
        }

        companion object {

                const val DEFAULT_VALUE = 0

                @JvmStatic fun circleRadiusOf(number: RadioButtonWithNumber): Float {
                        return number.circleRadius
                }

                @JvmStatic fun innerCircleRadiusOf(number: RadioButtonWithNumber): Float {
                        return number.innerCircleRadius
                }
        }

        override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                val checked = this.checked
                val shadowColor =
                        this.shadowColor
                val bordered =
                        this.bordered
                // Equivalent to !checked || bordered. The outline is drawn whenever the button is
                // unchecked, and when checked only if it is bordered. Its radius is offset by half
                // the stroke width, so a stroked ring's inner edge sits on innerCircleRadius.
                if (checked && bordered || !checked) {
                        if (applyShadow) {
                                circlePaint.setShadowLayer(
                                        shadowRadius,
                                        0.0f,
                                        0.0f,
                                        shadowColor
                                )
                        }
                        val horizontalCenter = this.horizontalCenter
                        val verticalCenter = this.verticalCenter
                        val innerCircleRadius = this.innerCircleRadius
                        canvas.drawCircle(
                                horizontalCenter,
                                verticalCenter,
                                innerCircleRadius + circlePaint.getStrokeWidth() / 2,
                                circlePaint
                        )
                }
                // A borderless checked button fills out to circleRadius; otherwise the fill stays
                // inside the outline at innerCircleRadius.
                var circleRadius: Float
                if (this.checked && !bordered) {
                        circleRadius = this.circleRadius
                } else {
                        circleRadius = innerCircleRadius
                }
                val animating = this.animating
                val checkedColor = this.checkedColor
                val fillPaint = this.fillPaint
                // Draw order is required here. The fill goes first, the clear circle then erases
                // its centre, and strokePaint fills the erased hole; swapping the first two would
                // leave no hole. During an uncheck animation, fillPaint keeps whatever color it
                // last had and only loses its shadow.
                if (animating) {
                        if (checked) {
                                fillPaint.setColor(checkedColor)
                        } else {
                                fillPaint.clearShadowLayer()
                        }
                        canvas.drawCircle(
                                horizontalCenter,
                                verticalCenter,
                                circleRadius,
                                fillPaint
                        )
                        canvas.drawCircle(
                                horizontalCenter,
                                verticalCenter,
                                animatedRadius,
                                clearPaint
                        )
                        canvas.drawCircle(
                                horizontalCenter,
                                verticalCenter,
                                animatedRadius,
                                strokePaint
                        )
                } else {
                        // Outside an animation, the fill color follows the state. With a shadow,
                        // the radius also shrinks by half of circlePaint's stroke width, for
                        // example 48 - 1 for a 2 px stroke.
                        val uncheckedColor = this.uncheckedColor
                        fillPaint.setColor(if (!checked) uncheckedColor else checkedColor)
                        if (applyShadow) {
                                fillPaint.setShadowLayer(
                                        shadowRadius,
                                        0.0f,
                                        0.0f,
                                        shadowColor
                                )
                                circleRadius -= circlePaint.getStrokeWidth() / 2
                        }
                        canvas.drawCircle(horizontalCenter, verticalCenter, circleRadius, fillPaint)
                }
                // The text is centred from its measured bounds, not from font metrics. With bounds
                // left 1, right 11, top -12, bottom 0 and centre (50, 50), x is 50 - 5 - 1 = 44
                // and the baseline is 50 + 6 - 0 = 56, so the glyphs span x 45 to 55 and y 44 to
                // 56.
                if (checked) {
                        val textPaint = this.textPaint
                        val serialNumber =
                                this.serialNumber
                        val length = serialNumber.length
                        val rect = this.textBounds
                        textPaint.getTextBounds(serialNumber, 0, length, rect)
                        val textX =
                                horizontalCenter - rect.width() / 2.0f -
                                        rect.left
                        val verticalCenter =
                                this.verticalCenter
                        canvas.drawText(
                                serialNumber,
                                textX,
                                verticalCenter + rect.height() / 2.0f - rect.bottom,
                                textPaint
                        )
                }
        }
}
