/*
 * Wraps an inflated four-image row that shows and edits caption styling. Tapping an image reports
 * one MediaSource value to actionCallback. The icon resources come from styleable attributes and
 * fall back to a transparent icon. updateIcons picks the top icon from textFillBackground and the
 * center icon from currentTextAlignment. It runs once at construction and again whenever either of
 * those values changes through its setter.
 */
package com.fenriro.android.sdk.ve.timeline.captions

import com.app.ellatro.R
import captions.MediaSource
import app.view.binding.GroupImagesBinding
import app.editor5.Alignment
import views.setOnClick
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class CaptionsStyleActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Index 0 holds the plain fill icon and index 1 the filled-background icon, selected in
     * updateIcons.
     */
    private val fillIcons: IntArray
    /**
     * The icons are ordered start, center, end and are indexed by Alignment.index, so that index
     * must stay within 0..2 or updateIcons throws.
     */
    private val alignmentIcons: IntArray

    var currentTextAlignment: Alignment = Alignment.DEFAULT
        set(value) {
            field = value
            updateIcons()
        }

    /**
     * Writing this field directly from Java skips updateIcons, while setTextFillBackground also
     * refreshes the icon.
     */
    @JvmField var textFillBackground: Boolean = false

    val binding: GroupImagesBinding
    var actionCallback: ((MediaSource) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.group_images, this)
        binding = GroupImagesBinding.bind(this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CaptionsStyleActionView)
        val backFill = attributes.getResourceId(R.styleable.CaptionsStyleActionView_csavFillBackgroundIcon, R.drawable.bui_transparent_icon)
        fillIcons = intArrayOf(
            attributes.getResourceId(R.styleable.CaptionsStyleActionView_csavFillIcon, R.drawable.bui_transparent_icon),
            backFill
        )

        val alignmentStart = attributes.getResourceId(R.styleable.CaptionsStyleActionView_csavAlignCenterIcon, R.drawable.bui_transparent_icon)
        alignmentIcons = intArrayOf(
            attributes.getResourceId(R.styleable.CaptionsStyleActionView_csavAlignStartIcon, R.drawable.bui_transparent_icon),
            alignmentStart,
            attributes.getResourceId(R.styleable.CaptionsStyleActionView_csavAlignEndIcon, R.drawable.bui_transparent_icon)
        )

        val leftImageRes = attributes.getResourceId(R.styleable.CaptionsStyleActionView_csavSettingsIcon, R.drawable.bui_transparent_icon)
        val rightImageRes = attributes.getResourceId(R.styleable.CaptionsStyleActionView_csavBackIcon, R.drawable.bui_transparent_icon)
        // Recycling must come after the last attribute read, because the TypedArray cannot be used
        // once it is recycled.
        attributes.recycle()

        // Each click invokes the callback only if one is set at tap time, so a callback assigned
        // after construction is still honoured.
        binding.run {
            rightImage.setImageResource(rightImageRes)
            rightImage.setOnClick { actionCallback?.invoke(MediaSource.BACK) }
            leftImage.setImageResource(leftImageRes)
            leftImage.setOnClick { actionCallback?.invoke(MediaSource.SETTINGS) }
            // The center and top images keep the icons set by updateIcons and send UNKNOWN and
            // CAMERA respectively.
            centerImage.setOnClick { actionCallback?.invoke(MediaSource.UNKNOWN) }
            topIcon.setOnClick { actionCallback?.invoke(MediaSource.CAMERA) }
        }
        updateIcons()
    }

    fun setTextFillBackground(fillBackground: Boolean) {
        textFillBackground = fillBackground
        updateIcons()
    }

    fun setSupportsAppearanceParams(supportsAppearanceParams: Boolean) {
        // GONE removes the group from layout as well as hiding it.
        binding.iconGroup.visibility =
            if (supportsAppearanceParams) View.VISIBLE else View.GONE
    }

    fun updateIcons() {
        val fillIconIndex = if (textFillBackground) 1 else 0
        binding.topIcon.setImageResource(fillIcons[fillIconIndex])
        // For example, an alignment whose index is 2 shows the end icon.
        binding.centerImage.setImageResource(alignmentIcons[currentTextAlignment.index])
    }
}
