package app.camera.model

import app.pip.PictureInPictureVideo

/** A picture-in-picture video with its length read from the file. */
data class PipVideoData(val video: PictureInPictureVideo, val durationMs: Long) {
    /** The second form's name for the video (SaveBitmapAsPng, ExportFileCoroutine read `params`). */
    val params: PictureInPictureVideo get() = video
}

/** The clips (their lengths, ms) recorded in this camera session; the whole must reach [minDurationMs]. */
class RecordingTimeline(val minDurationMs: Long) {
    val clips = ArrayList<Long>()
    /** The first commit's handlers name the clips `recordedSegments.items`. */
    @JvmField val items = clips

    fun add(durationMs: Long) {
        clips.add(durationMs)
    }

    fun removeLast(): Long? = if (clips.isEmpty()) null else clips.removeAt(clips.size - 1)

    val totalDurationMs: Long get() = clips.sum()

    /** The handlers' names for the clips' whole length (CameraFragmentAction kind 21; the second form's duration). */
    val recordedDuration: Long get() = totalDurationMs
    val duration: Long get() = totalDurationMs
    val totalDuration: Long get() = totalDurationMs
    /** The clips' length at the speed they were recorded at (VideoRecordingListener); the clips keep no speed here. */
    val adjustedDuration: Long get() = totalDurationMs

    val isLongEnough: Boolean get() = totalDurationMs >= minDurationMs
}
