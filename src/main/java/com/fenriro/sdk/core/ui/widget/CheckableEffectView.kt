/*
 * Shows an effect as a preview image with a title, built from the same item layout, with the title
 * placed by a PreviewAlignment read from bnb_layer. The init block inflates the layout, sizes and
 * styles the image from styled attributes, and rewires constraints through a ConstraintSet.
 * Assigning effect sets only the title text, the checked style and the scale. The image border is
 * never set here; getEffectImage exposes the image view.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.media2.updateViewMargins
import app.ui.editor.PreviewAlignment
import com.fenriro.sdk.core.effects.CheckableEffect

internal class CheckableEffectView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * From bnb_scale_pressed, default 1.2; bnb_scale sets scale, default 1, which is reapplied on
     * each effect assignment.
     */
    val pressedScale: Float
    val scale: Float

    private lateinit var titlePosition: PreviewAlignment
    private val activeTextAppearance: Int
    private val inactiveTextAppearance: Int

    private lateinit var checkableEffect: CheckableEffect

    /**
     * Only the title reflects checked; the image border is left unchanged, and scaleX and scaleY
     * return to scale.
     */
    var effect: CheckableEffect
        get() = checkableEffect
        set(newEffect) {
            checkableEffect = newEffect

            (findCachedView(R.id.effectTitleView) as TextView).apply {
                text = newEffect.effect.title
                setTextAppearance(if (newEffect.checked) activeTextAppearance else inactiveTextAppearance)
            }

            scaleX = scale
            scaleY = scale
        }

    init {
        // Must run before any findCachedView call, because the casts and !! below depend on it.
        inflate(context, R.layout.bnb_item_checkable_effect, this)

        context.obtainStyledAttributes(attrs, R.styleable.CheckableEffectView).apply {
            pressedScale = getFloat(R.styleable.CheckableEffectView_bnb_scale_pressed, 1.2f)
            scale = getFloat(R.styleable.CheckableEffectView_bnb_scale, 1f)

            // Radius and border go to the inner BorderedImageView; without bnb_border_drawable it
            // gets an empty border.
            getDimension(R.styleable.CheckableEffectView_bnb_corner_radius, 0f)
                .let { radius -> (findCachedView(R.id.effectImageView) as BorderedImageView).cornerRadius = radius }

            getResourceId(R.styleable.CheckableEffectView_bnb_border_drawable, 0)
                .let { res -> (findCachedView(R.id.effectImageView) as BorderedImageView).setBorderDrawable(res) }

            val verticalMargin = getDimensionPixelOffset(R.styleable.CheckableEffectView_bnb_margin_vertical, 0)
            val middleMargin = getDimensionPixelOffset(R.styleable.CheckableEffectView_bnb_middle_margin, 0)

            findCachedView(R.id.effectImageView)!!.updateViewMargins(verticalMargin, verticalMargin, verticalMargin)

            // A positive bnb_preview_size makes the image a square of that size; 0 or an absent
            // attribute keeps the layout's own size.
            getDimensionPixelSize(R.styleable.CheckableEffectView_bnb_preview_size, 0).takeIf { it > 0 }?.let { size ->
                (findCachedView(R.id.effectImageView) as BorderedImageView).apply {
                    (layoutParams as ConstraintLayout.LayoutParams).let { lp ->
                        lp.width = size
                        lp.height = size
                        layoutParams = lp
                    }
                }
            }

            val layerId = getInt(
                R.styleable.CheckableEffectView_bnb_layer,
                PreviewAlignment.NONE.id
            )
            // Throws NoSuchElementException if bnb_layer matches no PreviewAlignment id.
            titlePosition = PreviewAlignment.values().first { it.id == layerId }
            ConstraintSet().apply {
                // Starts from the inflated constraints, so only the connections below change.
                clone(this@CheckableEffectView)
                when (titlePosition) {
                    // Links the image bottom to the title top with middleMargin and the title
                    // bottom to the parent, stacking the image above the title.
                    PreviewAlignment.BELOW_PREVIEW -> {
                        connect(
                            findCachedView(R.id.effectImageView)!!.id,
                            ConstraintSet.BOTTOM,
                            findCachedView(R.id.effectTitleView)!!.id,
                            ConstraintSet.TOP,
                            middleMargin
                        )
                        connect(
                            findCachedView(R.id.effectTitleView)!!.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                        findCachedView(R.id.effectTitleView)!!.apply {
                            // Keeps the other paddings and sets the bottom one to verticalMargin,
                            // spacing the title from the bottom edge.
                            setPadding(paddingLeft, paddingTop, paddingRight, verticalMargin)
                        }
                        // Used when the title is GONE, for example after setTitleVisible(false),
                        // so the image still keeps verticalMargin below it.
                        getConstraint(findCachedView(R.id.effectImageView)!!.id).layout.goneBottomMargin = verticalMargin
                    }
                    // The image bottom sits verticalMargin above the parent bottom, and the title
                    // bottom sits middleMargin above the image bottom, overlaying it.
                    PreviewAlignment.ON_PREVIEW -> {
                        connect(
                            findCachedView(R.id.effectImageView)!!.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            verticalMargin
                        )
                        connect(
                            findCachedView(R.id.effectTitleView)!!.id,
                            ConstraintSet.BOTTOM,
                            findCachedView(R.id.effectImageView)!!.id,
                            ConstraintSet.BOTTOM,
                            middleMargin
                        )
                    }
                    // Only the image is anchored; the title is hidden after applyTo.
                    PreviewAlignment.NONE -> {
                        connect(
                            findCachedView(R.id.effectImageView)!!.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            verticalMargin
                        )
                    }
                    else -> {}
                }
                // Nothing in the view changes until the edited set is applied here.
                applyTo(this@CheckableEffectView)

                findCachedView(R.id.effectTitleView)!!.apply {
                    // Visible for every position except NONE.
                    visibility = if (titlePosition != PreviewAlignment.NONE) View.VISIBLE else View.GONE
                }
            }

            // Both appearances fall back to library styles; the effect setter picks between them.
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

        // Lets children draw outside this layout's bounds.
        clipChildren = false
    }

    // Finds a child view by id and caches it once found
    private fun findCachedView(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            // Only hits are cached, so a miss is retried on the next call.
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    /**
     * Exposes the image view; this class never sets its drawBorder itself.
     */
    fun getEffectImage(): BorderedImageView = (findCachedView(R.id.effectImageView) as BorderedImageView)

    /**
     * NONE keeps the title hidden even when value is true; under BELOW_PREVIEW, hiding the title
     * brings the image's gone bottom margin into play.
     */
    fun setTitleVisible(value: Boolean) {
        with(findCachedView(R.id.effectTitleView) as TextView) {
            visibility = if (value && titlePosition != PreviewAlignment.NONE) View.VISIBLE else View.GONE
        }
    }
}
