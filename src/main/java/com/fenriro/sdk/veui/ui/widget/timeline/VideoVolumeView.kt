/*
 * Inflates an icon and a text label, styles both in init from XML attributes, and updates the
 * label through setVolumeText. Child lookups go through findCachedView, which fills the views map
 * on first use. The icon and the text share one tint, and the text size follows the icon size.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenriro.sdk.veui.R

/**
 * The view with a volume icon that can show the volume.
 */
class VideoVolumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Maps each child id to its view, and ids that are not found are not stored.
     */
    @JvmField
    val views = LinkedHashMap<Int, View>()

    init {
        // Must come first, because the lookups below search this inflated layout.
        inflate(context, R.layout.video_volume_view, this)

        context.obtainStyledAttributes(attrs, R.styleable.VideoVolumeView).apply {
            val imageRes = getResourceId(
                2,
                R.drawable.ic_volume
            )
            val imageTint = getColor(
                1,
                ContextCompat.getColor(context, R.color.bnb_white)
            )
            // A missing background attribute gives id 0, which clears the background.
            val bckgrRes = getResourceId(0, 0)
            val imageTextSizeRelation = getFloat(3, .5f)
            setBackgroundResource(bckgrRes)
            recycle()

            val iconSize = context.obtainStyledAttributes(attrs, R.styleable.TimelineContainerView).run {
                val size = getDimensionPixelSize(
                    27,
                    context.resources.getDimensionPixelSize(R.dimen.bnb_video_volume_view_icon_size)
                )
                recycle()
                size
            }

            // mutate keeps the tint from reaching other users of the same drawable.
            val image = context.resources.getDrawable(imageRes, null).mutate().apply {
                setTint(imageTint)
            }
            (findCachedView(R.id.img) as ImageView)
                .setImageDrawable(image)

            // setTextSize takes sp, so the pixel size is divided by scaledDensity: a 48 px icon, a
            // ratio of 0.5 and a scaledDensity of 2 give 12 sp, which is 24 px.
            val textSizePx = (iconSize * imageTextSizeRelation / this@VideoVolumeView.resources.displayMetrics.scaledDensity)
            (findCachedView(R.id.tvVolume) as TextView).apply {
                setTextColor(imageTint)
                setTextSize(textSizePx)
            }
        }
    }

    fun setVolumeText(text: String) {
        (findCachedView(R.id.tvVolume) as TextView).apply {
            setText(text)
        }
    }

    // Looks a child view up once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

}
