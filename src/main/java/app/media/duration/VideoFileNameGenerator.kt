package app.media.duration

import app.audio.MediaFileNameHelper

/**
 * Names a recorded clip by the time it starts (no extension), in the media file name helper's pattern, which the
 * session reads back to order its clips (MediaFileNameHelper.extractDate).
 */
class VideoFileNameGenerator {
    private val helper = MediaFileNameHelper()
    private var last = ""
    private var count = 0

    fun generate(): String {
        val name = helper.formatNow()
        // Two clips in the same millisecond get a counter, so no file is overwritten.
        count = if (name == last) count + 1 else 0
        last = name
        return if (count == 0) name else name + "_" + count
    }
}
