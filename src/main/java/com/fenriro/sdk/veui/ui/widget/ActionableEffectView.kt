/*
 * Shows one Effect2 as a bordered, rounded image with a placeholder and an optional title,
 * inflated from a layout and styled from the ActionableEffectView attributes. The constructor
 * reads all attributes, configures the child views, then recycles the array and sends every touch
 * to touchHelper, an ActionableEffectAnimatorListener built with this view. setEffect must run
 * before effect is read, because the property is lateinit and throws until assigned. animateScale
 * animates the image toward scaleTarget and requests a layout when the animation ends.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.core.effects.Effect2
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.veui.R
import app.editor2.ActionableEffectAnimatorListener
import app.editor2.EffectActionCallback as ActionableEffectCallback
import app.ui3.getLayoutInflater

class ActionableEffectView : ConstraintLayout {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Falls back to 1.2 when the attribute is absent.
     */
    val pressScale: Float
    /**
     * The scale animateScale animates the image to; the fallback of 1 returns the image to its
     * natural size.
     */
    val scaleTarget: Float
    val touchHelper = ActionableEffectAnimatorListener(this)

    var callback: ActionableEffectCallback? = null

    lateinit var effect: Effect2
        private set

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        context.getLayoutInflater().inflate(R.layout.actionable_effect_widget, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ActionableEffectView)

        pressScale = ta.getFloat(3, 1.2F)
        scaleTarget = ta.getFloat(4, 1F)

        val corner = ta.getDimension(1, 0F)
        val image = findCachedView(R.id.effect_image_view) as BorderedImageView
        image.run {
            image.cornerRadius = corner
        }
        (findCachedView(R.id.effectTitleView) as TextView).run {
            val visible = ta.getBoolean(5, true)
            visibility = if (visible) VISIBLE else GONE
        }

        // Resolves to 0 when no border resource is given, and that 0 is passed to
        // setBorderDrawable unchanged.
        val borderResId = ta.getResourceId(0, 0)
        (findCachedView(R.id.effect_image_view) as BorderedImageView).run {
            setBorderDrawable(borderResId)
        }

        val placeholderResId =
            ta.getResourceId(2, R.drawable.placeholder_intro_lens)
        (findCachedView(R.id.effect_image_placeholder_view) as ImageView).run {
            setImageResource(placeholderResId)
        }

        // Every attribute read happens above; the array must not be read after it is recycled.
        ta.recycle()

        // Lets children draw outside their bounds, so the image stays visible when it is scaled
        // above 1.
        clipChildren = false

        // The helper's return value decides whether the touch event is consumed.
        setOnTouchListener { _, event -> touchHelper.onTouch(event) }
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                return null
            }
        }
        return view
    }

    fun setEffect(newEffect: Effect2) {
        // Assigned first so the title block below reads the new effect.
        effect = newEffect
        (findCachedView(R.id.effectTitleView) as TextView).run {
            text = effect.title
        }
    }

    fun animateScale() {
        (findCachedView(R.id.effect_image_view) as BorderedImageView).animate().run {
            // Clears any view animation on this container before the image's property animation
            // starts.
            this@ActionableEffectView.clearAnimation()
            scaleX(scaleTarget)
            scaleY(scaleTarget)
            duration = 200
            // animate() hands back the image's shared ViewPropertyAnimator, so this drops any
            // listener a previous caller left on it.
            setListener(null)
            // Marks this view for relayout once the scale animation finishes.
            withEndAction { this@ActionableEffectView.forceLayout() }
            start()
        }
    }

}
