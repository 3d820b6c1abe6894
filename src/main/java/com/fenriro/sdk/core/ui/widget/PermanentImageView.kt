/*
 * An image view that can be frozen. While permanentState is true, any call that would change its
 * background resource, or its image by bitmap, drawable or resource id, is dropped, so the current
 * picture stays until the flag is cleared.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PermanentImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    /**
     * Clearing the flag does not bring back the images that were ignored.
     */
    var permanentState = false

    override fun setBackgroundResource(resId: Int) {
        if (!permanentState) {
            super.setBackgroundResource(resId)
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (!permanentState) {
            super.setImageBitmap(bm)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (!permanentState) {
            super.setImageDrawable(drawable)
        }
    }

    override fun setImageResource(res: Int) {
        if (!permanentState) {
            super.setImageResource(res)
        }
    }
}
