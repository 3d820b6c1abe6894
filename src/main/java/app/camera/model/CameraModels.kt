package app.camera.model

import app.pip.PictureInPictureVideo

/** A picture-in-picture video with its length read from the file. */
data class PipVideoData(val video: PictureInPictureVideo, val durationMs: Long)

/** The clips recorded in this camera session; a clip shorter than [minClipDurationMs] is not kept. */
class RecordingTimeline(val minClipDurationMs: Long) {
    val clips = ArrayList<Long>()

    fun add(durationMs: Long): Boolean {
        if (durationMs < minClipDurationMs) return false
        clips.add(durationMs)
        return true
    }

    fun removeLast(): Long? = if (clips.isEmpty()) null else clips.removeAt(clips.size - 1)

    val totalDurationMs: Long get() = clips.sum()
}
