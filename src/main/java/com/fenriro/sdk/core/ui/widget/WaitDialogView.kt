/*
 * A waiting overlay inflated from its layout, with a memoized child lookup like the other widgets
 * here. Hiding it with GONE also drops the bitmap of its circle image.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui3.getLayoutInflater
import app.haptics.ImageLoader
import java.util.LinkedHashMap

class WaitDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        context.getLayoutInflater().inflate(R.layout.widget_wait_dialog, this)
        // Being clickable and focusable lets the overlay take touches, so they do not reach the
        // views behind it.
        isClickable = true
        isFocusable = true
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                return null
            }
        }
        return view
    }

    /** The first commit's handlers' name (CameraStateObserver kind 3: its blur and image views by number). */
    fun a(id: Int): View? = findCachedView(id)

    // The loader is accepted but not used by this view
    fun setImageLoader(loader: ImageLoader) {
    }

    override fun setVisibility(visibility: Int) {
        // Only GONE clears the image, and INVISIBLE keeps the bitmap. circle_image must exist and
        // be an AppCompatImageView, or the cast throws.
        if (visibility == GONE) {
            (findCachedView(R.id.circle_image) as AppCompatImageView).setImageBitmap(null)
        }
        super.setVisibility(visibility)
    }
}
