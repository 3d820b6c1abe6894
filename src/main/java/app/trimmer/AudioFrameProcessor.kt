package app.trimmer

import app.editor2.PreviewCallback
import app.effects.frame.VideoRecordRange
import app.effects.transition.TransitionData
import app.effects5.TimelineEffect
import app.timeline.DragMode
import app.timeline.ThumbParams
import app.timeline.TimelineActionCallback
import java.util.Locale

/**
 * The trimmer screen's callback for its timeline, its single trimmer strip and its clip list's drag (nowhere in the
 * first commit; written from its callers: VideoTrimmerFragment makes it as ThumbCollectorHandler(this), TrimmerView
 * reads it as trimmer.VideoTrimmerCallback and SwipeActionCallback as AudioFrameProcessor, all for its [fragment]).
 * The timeline's seeks, selection and transitions go to the fragment's view model; the trimmer timeline holds no
 * effects, so the effect lanes' calls find none.
 */
class AudioFrameProcessor(@JvmField val fragment: VideoTrimmerFragment) : PreviewCallback, TimelineActionCallback {
    private val viewModel: VideoTrimmerViewModel get() = fragment.viewModel

    fun formatDuration(durationMs: Long): String = viewModel.timeFormat.format(durationMs, Locale.getDefault())

    override fun getAspectRatio(): Float {
        val surface = fragment.requireBinding().trimSurfaceView
        return if (surface.height == 0) 1f else surface.width.toFloat() / surface.height
    }

    override fun getCurrentTime(): Long = viewModel.playbackPositionState.value ?: 0L

    override fun getDuration(): Long = viewModel.getClips().sumOf { it.lengthMs }

    override fun hasSelection(): Boolean = viewModel.selectedClip != null

    override fun isDragEnabled(): Boolean = true

    override fun isPlaying(): Boolean = viewModel.isPlaying

    override fun removeSegment(timelineEffect: TimelineEffect) {}

    override fun resetZoom() {}

    /** The timeline scrolled to j (its updatePosition): the player's position. */
    override fun seekWithSmoothing(j: Long, z: Boolean) {
        viewModel.playbackPositionState.value = j
        viewModel.updateSplitAvailable()
    }

    override fun formatTime(j: Long): String = formatDuration(j)

    override fun focusSegment(timelineEffect: TimelineEffect) {}

    /** The time the timeline spans across its width, told on each zoom (its scale's observer); the editor's timelines keep none, nor does the trimmer. */
    override fun seekTo(j: Long) {}

    override fun setDragMode(dragMode: DragMode) {}

    override fun setPlaying(z: Boolean) {
        if (z) viewModel.resumePlayback() else viewModel.pausePlayback()
    }

    override fun snapSegment(timelineEffect: TimelineEffect): TimelineEffect = timelineEffect

    /** The timeline's thumbnail size, once laid out: the clips' thumbnails are asked at it. */
    override fun reportTransform(thumbParams: ThumbParams) {
        viewModel.timelineThumbParams = thumbParams
        viewModel.refreshVideoBitmaps()
    }

    override fun containsSegment(timelineEffect: TimelineEffect): Boolean = false

    override fun setRecordRange(videoRecordRange: VideoRecordRange) {
        viewModel.selectedClipLiveData.value = videoRecordRange
        viewModel.updateSplitAvailable()
    }

    override fun addTransition(transitionData: TransitionData) = setSelection(transitionData)

    /** A transition's icon tapped: the transitions list opens for that pair of clips. */
    override fun setSelection(transitionData: TransitionData) {
        viewModel.pausePlayback()
        viewModel.handleState(Transitions(transitionData))
    }

    override fun removeTransition(transitionData: TransitionData) {}
}
