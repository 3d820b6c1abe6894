package app.videoutils

import app.effects.frame.VideoRecordRange
import app.haptics.RecordingSource

/**
 * Missing from the first commit (EditorFragment calls it on its clips, then its captions and auto-cut checks read the
 * answer): whether the clips are a slideshow, i.e. made from pictures by the gallery or the camera.
 */
fun isSlideshow(ranges: List<*>): Boolean = ranges.any {
    val type = (it as? VideoRecordRange)?.type
    type == RecordingSource.SLIDESHOW || type == RecordingSource.CAMERA_SLIDESHOW
}

/** Missing from the first commit (EditorFragment's duration of its prepared clips): their played length in total. */
fun totalDurationMs(ranges: List<*>): Long = app.effects.frame.VideoRangeList(ranges).totalDuration
