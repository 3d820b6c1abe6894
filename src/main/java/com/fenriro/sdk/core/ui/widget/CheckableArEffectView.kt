/*
 * Shows an AR effect as a preview image with an underlay and a title, built from a shared item
 * layout. The init block inflates that layout and copies styled attributes onto the children. It
 * then rewires the title's constraints with a ConstraintSet according to the bnb_layer value.
 * Assigning effect afterwards sets the border and title style from the effect's checked and
 * downloading flags and resets the scale. All child lookups go through findCachedView.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.media2.updateViewMargins
import app.ui.editor.PreviewLayer
import com.fenriro.sdk.core.effects.CheckableArEffect

internal class CheckableArEffectView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Child views by resource id; only views that were found are stored.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Read from bnb_scale_pressed, default 1.2.
     */
    val pressedScale: Float

    /**
     * Read from bnb_scale, default 1, and reapplied on every effect assignment.
     */
    val scale: Float

    /**
     * Assigned in init from bnb_layer; setTitleVisible also checks it.
     */
    private lateinit var titlePosition: PreviewLayer
    private val activeTextAppearance: Int
    private val inactiveTextAppearance: Int

    private lateinit var checkableArEffect: CheckableArEffect

    /**
     * A checked effect that is still downloading shows no border and uses the inactive title
     * style. Each assignment resets scaleX and scaleY to scale, undoing any other scale set on the
     * view.
     */
    var effect: CheckableArEffect
        get() = checkableArEffect
        set(newEffect) {
            checkableArEffect = newEffect
            (findCachedView(R.id.effectImageView) as BorderedImageView).drawBorder =
                newEffect.checked && !newEffect.isDownloading

            (findCachedView(R.id.effectTitleView) as TextView).apply {
                text = newEffect.arEffect.name
                setTextAppearance(
                    if (newEffect.checked && !newEffect.isDownloading) {
                        activeTextAppearance
                    } else {
                        inactiveTextAppearance
                    }
                )
            }

            scaleX = scale
            scaleY = scale
        }

    init {
        // Must come first: every findCachedView below needs the inflated children, and the casts
        // and !! fail if a lookup returns null.
        inflate(context, R.layout.bnb_item_checkable_effect, this)

        context.obtainStyledAttributes(attrs, R.styleable.CheckableEffectView).apply {
            pressedScale = getFloat(R.styleable.CheckableEffectView_bnb_scale_pressed, 1.2f)
            scale = getFloat(R.styleable.CheckableEffectView_bnb_scale, 1f)

            // Corner radius and border drawable go straight to the inner BorderedImageView.
            getDimension(R.styleable.CheckableEffectView_bnb_corner_radius, 0f)
                .let { radius -> (findCachedView(R.id.effectImageView) as BorderedImageView).cornerRadius = radius }

            getResourceId(R.styleable.CheckableEffectView_bnb_border_drawable, 0)
                .let { res -> (findCachedView(R.id.effectImageView) as BorderedImageView).setBorderDrawable(res) }

            // Without the attribute, the underlay shows bnb_cev_no_image.
            getResourceId(R.styleable.CheckableEffectView_bnb_underlay_drawable, R.drawable.bnb_cev_no_image)
                .let { res ->
                    (findCachedView(R.id.iv_cev_underlay) as ImageView).setImageResource(res)
                }

            val verticalMargin = getDimensionPixelOffset(R.styleable.CheckableEffectView_bnb_margin_vertical, 0)
            val horizontalMargin = getDimensionPixelOffset(R.styleable.CheckableEffectView_bnb_margin_horizontal, 0)
            val middleMargin = getDimensionPixelOffset(R.styleable.CheckableEffectView_bnb_middle_margin, 0)

            // The image view is the anchor for the title constraints below, with the attribute
            // margins applied.
            val centerConstraint = findCachedView(R.id.effectImageView)!!
            centerConstraint.updateViewMargins(verticalMargin, horizontalMargin, verticalMargin)

            val layerId = getInt(
                R.styleable.CheckableEffectView_bnb_layer,
                PreviewLayer.NONE.id
            )
            // first throws NoSuchElementException when bnb_layer matches no PreviewLayer id.
            titlePosition = PreviewLayer.values().first { it.id == layerId }
            ConstraintSet().apply {
                // Cloning the inflated constraints means only the connections set below change.
                clone(this@CheckableArEffectView)
                // Puts the title under the image, middleMargin apart and bounded by the parent
                // bottom; a vertical bias of 0 pins it to the top of that space.
                fun updateMargins() {
                    connect(
                        findCachedView(R.id.effectTitleView)!!.id,
                        ConstraintSet.TOP,
                        centerConstraint.id,
                        ConstraintSet.BOTTOM,
                        middleMargin
                    )
                    connect(
                        findCachedView(R.id.effectTitleView)!!.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    getConstraint(findCachedView(R.id.effectTitleView)!!.id).layout.verticalBias = 0.0f
                }

                when (titlePosition) {
                    PreviewLayer.BELOW_PREVIEW -> {
                        updateMargins()
                    }
                    // The image bottom sits verticalMargin above the parent bottom, and the title
                    // bottom sits middleMargin above the image bottom, so the title overlays the
                    // preview.
                    PreviewLayer.ON_PREVIEW -> {
                        connect(
                            centerConstraint.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            verticalMargin
                        )
                        connect(
                            findCachedView(R.id.effectTitleView)!!.id,
                            ConstraintSet.BOTTOM,
                            centerConstraint.id,
                            ConstraintSet.BOTTOM,
                            middleMargin
                        )
                    }
                    // Only the image is anchored; the title is hidden after applyTo.
                    PreviewLayer.NONE -> {
                        connect(
                            centerConstraint.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            verticalMargin
                        )
                    }
                    else -> {}
                }
                // Nothing on screen changes until the edited set is applied here.
                applyTo(this@CheckableArEffectView)

                findCachedView(R.id.effectTitleView)!!.apply {
                    // The title is shown for every position except NONE.
                    visibility = if (titlePosition != PreviewLayer.NONE) View.VISIBLE else View.GONE
                }
            }

            // Both text appearances fall back to library styles; the effect setter picks between
            // them.
            inactiveTextAppearance =
                getResourceId(
                    R.styleable.CheckableEffectView_bnb_title_inactive_appearance,
                    R.style.bnb_effects_title_inactive
                )
            activeTextAppearance =
                getResourceId(
                    R.styleable.CheckableEffectView_bnb_title_active_appearance,
                    R.style.bnb_effects_title_active
                )

            recycle()
        }

        // Lets children draw past this layout's bounds.
        clipChildren = false
    }

    // Finds a child view by id and caches it once found
    private fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            // Misses are not cached, so a later call searches again.
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    /**
     * NONE keeps the title hidden even when value is true.
     */
    fun setTitleVisible(value: Boolean) {
        with(findCachedView(R.id.effectTitleView) as TextView) {
            visibility = if (value && titlePosition != PreviewLayer.NONE) View.VISIBLE else View.GONE
        }
    }
}
