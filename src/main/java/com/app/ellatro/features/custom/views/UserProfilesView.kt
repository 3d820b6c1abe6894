/*
 * A horizontal row of avatar images that grows by one image per loadPhoto call, sized and spaced
 * by XML attributes. Nothing is ever removed, so repeated calls keep adding images.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.app.ellatro.R
import com.bumptech.glide.Glide
import app.ui.binding.ShapeableImageBinding

class UserProfilesView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * -1 means the size from the inflated layout is kept.
     */
    private var imageSize = -1
    private var imageMargin = 0
    private var placeholderRes = 0

    init {
        attrs?.let { attributeSet->
            context.obtainStyledAttributes(attributeSet, R.styleable.UserProfilesView).apply {
                getColor(4, Color.WHITE)
                // Read as a plain int and later passed to setMargins, which takes pixels.
                imageMargin = getInt(1, 0)
                placeholderRes = getResourceId(2, 0)
                // getDimension returns pixels as a float, and the fraction is dropped.
                imageSize = getDimension(3,-1f).toInt()
                recycle()
            }
        }
        orientation = HORIZONTAL
    }


    fun loadPhoto(photo: String) {
        val imageView = ShapeableImageBinding.bind(LayoutInflater.from(context).inflate(R.layout.image_view_layout, this, false)).apply {
            if (imageSize != -1){
                imageView.layoutParams.width = imageSize
                imageView.layoutParams.height = imageSize
            }
        }.imageView
        // An empty string loads placeholderRes instead of a URL, and the avatar drawable is shown
        // while loading and on failure.
        Glide.with(context).load(if (photo.isEmpty()) placeholderRes else photo)
                .placeholder(R.drawable.ic_male_avatar)
                .error(R.drawable.ic_male_avatar)
                .into(imageView)
        // Only images after the first get a left margin, so with a margin of 8 three photos sit at
        // gaps of 0, 8 and 8.
        if (childCount > 0) {
            val marginLayoutImplementation = imageView.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutImplementation.setMargins(imageMargin, 0, 0, 0)
        }
        addView(imageView)
    }
}
