package app.effects.frame

import android.net.Uri
import app.haptics.RecordingSource

/**
 * The media processor's clip of a rendered slideshow, called with Kotlin's named arguments (the class is Java; written
 * from those calls): the whole clip at the speed, a silent MP4 with no picture-in-picture. No field of the class holds
 * fromCamera.
 */
@Suppress("UNUSED_PARAMETER")
fun VideoRecordRange(durationMs: Long, speed: Float, sourceUri: Uri, source: RecordingSource, fromCamera: Boolean): VideoRecordRange =
    VideoRecordRange(durationMs, speed, sourceUri, null, 0L, 0L, null, source, null, false, null, 0f, false, 0x34f0)
