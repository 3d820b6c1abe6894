package app.cameraui.domain

import android.content.Context
import android.graphics.RectF
import android.util.Size

/** How the recorded camera frame and the picture-in-picture video share the preview of [Size]. */
abstract class PipLayout {
    /** The camera's rect and the video's rect within a preview of [size]. */
    abstract fun cameraRect(size: Size): RectF
    abstract fun videoRect(size: Size): RectF
}

/** The video fills the preview; the camera floats in a corner box, [topOffset] below the top. */
open class FloatingPipLayout(val context: Context, val size: Size, val topOffset: Float) : PipLayout() {
    override fun cameraRect(size: Size): RectF {
        val w = size.width / 3f
        val h = size.height / 3f
        val margin = size.width / 24f
        return RectF(size.width - margin - w, topOffset, size.width - margin, topOffset + h)
    }

    override fun videoRect(size: Size) = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
}

/** As [FloatingPipLayout], the camera in a round frame (a square box). */
class RoundPipLayout(val context: Context, val size: Size, val topOffset: Float) : PipLayout() {
    override fun cameraRect(size: Size): RectF {
        val d = size.width / 3f
        val margin = size.width / 24f
        return RectF(size.width - margin - d, topOffset, size.width - margin, topOffset + d)
    }

    override fun videoRect(size: Size) = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
}

/** The preview split in two halves: [orientation] 1 side by side, 0 one above the other; the camera first. */
class SplitPipLayout(val orientation: Int) : PipLayout() {
    override fun cameraRect(size: Size): RectF =
        if (orientation == 1) RectF(0f, 0f, size.width / 2f, size.height.toFloat())
        else RectF(0f, 0f, size.width.toFloat(), size.height / 2f)

    override fun videoRect(size: Size): RectF =
        if (orientation == 1) RectF(size.width / 2f, 0f, size.width.toFloat(), size.height.toFloat())
        else RectF(0f, size.height / 2f, size.width.toFloat(), size.height.toFloat())
}
