package app.media.duration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Names a recorded clip by the time it starts (no extension). */
class VideoFileNameGenerator {
    private var last = ""
    private var count = 0

    fun generate(): String {
        val name = "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        // Two clips in the same millisecond get a counter, so no file is overwritten.
        count = if (name == last) count + 1 else 0
        last = name
        return if (count == 0) name else name + "_" + count
    }
}
