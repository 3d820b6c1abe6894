package app.effects2

import android.util.Size

/**
 * An animated image's frames: setFrameIndex uploads the frame into the bound texture.
 */
interface FrameSource {
    fun getSize(): Size

    fun getFrameDurations(): List<Long>

    fun setFrameIndex(index: Int)

    fun release()
}
