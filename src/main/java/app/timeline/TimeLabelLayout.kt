/*
 * Measures a frame layout in which each visible TextView is forced to an exact size taken from the
 * layout's own stored measured size, while every other visible child is measured normally with its
 * margins and alone decides the layout's width and height. Children marked GONE are skipped
 * entirely.
 */
package app.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.marginEnd
import androidx.core.view.marginStart

/**
The layout that sizes its TextView children, such as the time label, to its own measured size
less their paddings and margins, and takes the size of its largest other child.
 */
class TimeLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Returns the first ThumbnailStripView child and throws IllegalArgumentException when the
     * layout holds none, so it should only be read after such a child has been added.
     */
    val videoTimelineView: ThumbnailStripView
        get() = this.children
            .firstOrNull { it is ThumbnailStripView } as? ThumbnailStripView
            ?: throw IllegalArgumentException("TimelineVideoView not found")

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val children = this.children.filter { it.visibility != View.GONE }

        var maxWidth = 0
        var maxHeight = 0
        for (child in children) {
            if (child is TextView) {
                // These are the values stored by the previous measure pass, because
                // setMeasuredDimension runs only after the loop; before any pass they are 0.
                val parentWidth = measuredWidth
                val parentHeight = measuredHeight

                val availableWidth = parentWidth - child.paddingStart -
                    child.paddingEnd - child.marginStart -
                    child.marginEnd

                val widthSpec = MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY)
                val heightSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY)

                child.measure(widthSpec, heightSpec)
            } else {
                // Only non-TextView children feed maxWidth and maxHeight. For example, children
                // 100 and 80 wide with 8px left and right margins give 116 and 96, so the layout
                // becomes 116 wide.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

                val lp = child.layoutParams as LayoutParams

                val measuredSize = child.measuredWidth + lp.leftMargin + lp.rightMargin
                if (maxWidth < measuredSize) {
                    maxWidth = measuredSize
                }

                val measuredHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
                if (maxHeight < measuredHeight) {
                    maxHeight = measuredHeight
                }
            }
        }
        // width equal max children width.
        // height equal max children height.
        setMeasuredDimension(maxWidth, maxHeight)
    }

    var timeLabelText: TextView? = null
}
