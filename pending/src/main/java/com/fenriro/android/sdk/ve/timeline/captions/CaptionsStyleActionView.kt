package com.fenriro.android.sdk.ve.timeline.captions

import app.sticker.flow.EffectIds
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

    private val fillIcons: IntArray
    private val alignmentIcons: IntArray

    var currentTextAlignment: Alignment = Alignment.DEFAULT
        set(value) {
            field = value
            updateIcons()
        }

    private var textFillBackground: Boolean = false

    val binding: GroupImagesBinding
    var actionCallback: MediaSource? = null

    init {
        LayoutInflater.from(context).inflate(2131558448, this)
        binding = GroupImagesBinding.bind(this)

        val attributes = context.obtainStyledAttributes(attrs, EffectIds.CaptionsStyleActionView)
        // Every attribute that is not set falls back to the same default drawable.
        val backFill = attributes.getResourceId(3, 2131231987)
        // Index 0 is used when the fill background is off and index 1 when it is on; see
        // updateIcons.
        fillIcons = intArrayOf(
            attributes.getResourceId(2, 2131231987),
            backFill
        )

        val alignmentStart = attributes.getResourceId(4, 2131231987)
        // Entries are looked up by currentTextAlignment.index, so their order must match those
        // index values, and every index must be below 3.
        alignmentIcons = intArrayOf(
            attributes.getResourceId(6, 2131231987),
            alignmentStart,
            attributes.getResourceId(5, 2131231987)
        )

        val leftImageRes = attributes.getResourceId(0, 2131231987)
        val rightImageRes = attributes.getResourceId(1, 2131231987)
        // All attribute reads must happen before recycle; the typed array can't be used
        // afterwards.
        attributes.recycle()

        // Each click forwards a MediaSource value to actionCallback. While no callback is set,
        // clicks do nothing.
        binding.run {
            rightImage.setImageResource(rightImageRes)
            rightImage.setOnClick { actionCallback?.invoke(MediaSource.BACK) }
            leftImage.setImageResource(leftImageRes)
            leftImage.setOnClick { actionCallback?.invoke(MediaSource.SETTINGS) }
            editorTextAlignBtn.setOnClick { actionCallback?.invoke(MediaSource.UNKNOWN) }
            editorTextFillBtn.setOnClick { actionCallback?.invoke(MediaSource.CAMERA) }
        }
        // The currentTextAlignment setter doesn't run for its initial value, so the starting icons
        // are applied here.
        updateIcons()
    }

    fun setTextFillBackground(fillBackground: Boolean) {
        textFillBackground = fillBackground
        updateIcons()
    }

    fun setSupportsAppearanceParams(supportsAppearanceParams: Boolean) {
        // GONE also removes the group from layout, not only from view.
        binding.editorTextAppearanceParamsGroup.visibility =
            if (supportsAppearanceParams) View.VISIBLE else View.GONE
    }

    private fun updateIcons() {
        val fillIconIndex = if (textFillBackground) 1 else 0
        binding.editorTextFillBtn.setImageResource(fillIcons[fillIconIndex])
        binding.editorTextAlignBtn.setImageResource(alignmentIcons[currentTextAlignment.index])
    }
}
