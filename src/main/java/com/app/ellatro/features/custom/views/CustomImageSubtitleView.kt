/*
 * Inflates the avatar_row layout into this LinearLayout and shows a picture with a caption, set up
 * once from XML attributes in init and afterwards through the setters. init reads
 * ResourceIds.toolbarAttrs by position and may swap imageView from the icon to the avatar view. It
 * then changes the ConstraintLayout constraints and the size of whichever view was chosen. The
 * setters all act on imageView as it stands after init, so when the avatar flag is set they change
 * the avatar, not the icon.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.AvatarRowBinding
import com.app.ellatro.R
import extensions.makeVisible
import app.di.viewmodel.ResourceIds

class CustomImageSubtitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs){

    private val subtitleView: TextView
    /**
     * A var because init replaces it with the avatar view when the avatar flag is set, so callers
     * always get the view that is actually shown.
     */
    @JvmField var imageView: ImageView

    init {
        // Inflated with attachToRoot false and then added explicitly, so view is the row's own
        // root and can be passed to the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.avatar_row, this,false)
        this.addView(view)
        val avatarRowBinding = AvatarRowBinding.bind(view)

        imageView = avatarRowBinding.icon
        subtitleView = avatarRowBinding.label

        attrs?.let { attrSet ->
            context.obtainStyledAttributes(attrSet, ResourceIds.toolbarAttrs).apply {
                // Indices are positions in ResourceIds.toolbarAttrs; -1 marks an absent resource
                // or dimension, and the checks below skip it.
                val imageId = getResourceId(2,-1)
                val height = getDimensionPixelSize(1,-1)
                val width = getDimensionPixelSize(3,-1)
                val isAvatar = getBoolean(4,false)

                if(isAvatar) {
                    imageView = avatarRowBinding.avatar
                    imageView.makeVisible()
                    // INVISIBLE rather than GONE keeps the icon's space, so constraints that point
                    // at it still resolve.
                    avatarRowBinding.icon.visibility = View.INVISIBLE
                }

                // Runs after the swap, so the image lands on the view that is visible.
                if (imageId != -1) imageView.setImageResource(imageId)

                val subTitle = getString(5)
                // Any value other than "left" keeps the layout's default placement, so a missing
                // attribute and "bottom" behave the same.
                val position = getString(0) ?: "bottom"

                subTitle?.let {
                    subtitleView.text = it
                }

                // Places the subtitle to the left of the image instead of below it
                if (position == "left") {
                    (subtitleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The old start, end and below-image links are cleared first, or the
                        // subtitle would keep its old anchors as well as the new ones; the new
                        // links end it at the image's start and pin its top and bottom to the
                        // image, which centers it vertically.
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = imageView.id
                        endToStart = imageView.id
                        topToTop = imageView.id
                    }.also {
                        subtitleView.layoutParams = it
                    }

                    (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Freeing the image's start lets it shift so the subtitle fits to its
                        // left.
                        startToStart =ConstraintLayout.LayoutParams.UNSET
                    }.also {
                        imageView.layoutParams = it
                    }
                }

                // Size overrides run last, so they apply to the chosen view and are not undone by
                // the constraint changes above.
                if (height != -1) {
                    val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                    params.height = height
                    imageView.layoutParams = params
                }

                if (width != -1) {
                    val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = width
                    imageView.layoutParams = params
                }

                // Returns the TypedArray; it must come after the last get call.
                recycle()
            }
        }
    }

    fun setBackground(drawableId: Int) {
        // Passing a null theme means theme attributes inside the drawable are not resolved.
        imageView.background = ResourcesCompat.getDrawable(resources,drawableId,null)
    }

    fun setForegroundImg(drawableId: Int) {
        imageView.foreground = ResourcesCompat.getDrawable(resources,drawableId,null)
    }

    fun setImageDrawable(drawableId: Int) {
        imageView.setImageResource(drawableId)
    }

    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }

    fun setTextColor(colorId: Int) {
        val color = resources.getColor(colorId,null)
        subtitleView.setTextColor(color)
    }


}
