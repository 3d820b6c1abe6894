/*
 * Shows a gallery thumbnail whose bordered image draws its border when the resource is checked.
 * Construction inflates the layout, reads the scale values and a padding from the
 * CheckableEffectView styleable, and applies that padding as margins around the image. setResource
 * then stores the resource, sets the border from its checked flag and scales the whole view by
 * uncheckedScale.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import common.setViewMargins
import app.model.CheckableSimpleGalleryResource

internal class CheckableThumbView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Memoizes findViewById results by id; ids that are not found are not stored, so they are
     * looked up again on every call.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Set by setResource; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var galleryResource: CheckableSimpleGalleryResource

    @JvmField val checkedScale: Float
    @JvmField val uncheckedScale: Float

    init {
        inflate(context, R.layout.bnb_view_checkable_thumb, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableEffectView)
        // Without the attributes the scales default to 1.2 and 1.0.
        checkedScale = typedArray.getFloat(R.styleable.CheckableEffectView_checkedScale, 1.2f)
        uncheckedScale = typedArray.getFloat(R.styleable.CheckableEffectView_uncheckedScale, 1.0f)
        val padding = typedArray.getDimensionPixelOffset(R.styleable.CheckableEffectView_android_padding, 0)
        // The cast fails if the inflated layout has no thumbImageView or that view is not a
        // BorderedImageView.
        val thumbImageView = findCachedViewById(R.id.thumbImageView) as BorderedImageView
        thumbImageView.setViewMargins(padding, padding, padding, padding)

        // Recycled only after the last attribute read, since the values cannot be read from it
        // afterwards.
        typedArray.recycle()
        clipChildren = false
    }

    fun findCachedViewById(@IdRes viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    fun setResource(newEffect: CheckableSimpleGalleryResource) {
        galleryResource = newEffect

        (findCachedViewById(R.id.thumbImageView) as BorderedImageView).drawBorder = galleryResource.checked

        val scale = uncheckedScale
        scaleX = scale
        scaleY = scale
    }
}
