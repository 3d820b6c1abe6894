package app.trimmer

import android.os.ParcelUuid
import android.util.Range
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editor3.EditorEvents
import app.editor4.EditAction
import app.editor4.TrimRule
import app.effects7.CheckableData
import app.dialog.OneShotValue
import app.editor5.PlayerIconState
import app.effects.frame.VideoRecordRange
import app.effects.transition.EmptyTransitionProvider
import app.effects.transition.TransitionData

/**
 * The trimmer's view model (nowhere in the first commit; written from its callers in app/trimmer): the clips on the
 * timeline with their transitions, the selected clip, the trimmer's mode and its trim window, saved to the editor
 * session when the trimmer is left.
 */
class VideoTrimmerViewModel(
    @JvmField val editorSessionHelper: EditorEvents,
    @JvmField val trimLimits: TrimRule,
) : ViewModel() {
    /** The timeline: its clips, their transitions and the position to seek to. */
    @JvmField val timelineState = h0_2(VideoData2(emptyList<VideoRecordRange>(), emptyList<TransitionData>()))
    @JvmField val selectedClipLiveData = h0_2<VideoRecordRange?>()
    @JvmField val trimStateLiveData = h0_2<TrimmerState>(Idle.instance)
    @JvmField val playbackPositionState = h0_2(0L)
    @JvmField var selectedIndex = 0
    /** The clips as the clip list shows them, the selected one checked. */
    @JvmField val clipListLiveData = g0_2<List<CheckableData>>()
    /** The edit tools, enabled while a clip is selected. */
    @JvmField val toolListLiveData = g0_2<List<CheckableData>>()
    @JvmField var transitionClips: List<VideoRecordRange> = emptyList()
    /** The clip in the trimmer and its trim window while the mode is Trimmer. */
    @JvmField var recordedClip: VideoRecordRange? = null
    @JvmField var trimRange: Range<Long>? = null
    @JvmField var isPlaying = false
    /** The play button's icon and whether the player runs (TrimmerUiHandler kinds 8 and 16, kind 1 toggles). */
    @JvmField val playerState = h0_2(PlayerIconState.PAUSED)
    @JvmField val isPlayingLiveData = h0_2(false)
    /** A refused edit, once (TrimmerUiHandler kind 18: the last clip's delete, a split into too short halves). */
    @JvmField val volumeState = h0_2<OneShotValue>()
    /** The clip lengths and the length of the clip in the trimmer's window (TrimmerUiHandler kind 7). */
    @JvmField val durationLiveData = h0_2<DurationResult>()
    /** Whether the selected clip can be split at the position (the tool list's split, VideoDataHandler kind 3). */
    @JvmField val splitAvailableLiveData = h0_2(false)
    /** The player's speed that the speed slider sets (VideoTrimmerFragment.onApply, onSeekProgress). */
    @JvmField val playbackSpeed = h0_2(1f)
    /** Whether a volume slider is being dragged (VideoTrimmerFragment.setScrubbing, onApply). */
    @JvmField var volumeChanging = false
    /** The clips' volumes when the volume sheet first opened (TrimmerUiHandler kind 18), for resetVolume. */
    @JvmField var listener: PipVolumeParams? = null
    /** Set once the screen has seeded the clips, transitions and aspect (VideoTrimmerFragment.onViewCreated). */
    @JvmField var sessionInitialized = false

    init {
        clipListLiveData.addSource(timelineState) { VideoDataHandler(clipListLiveData, this, 0).invoke(it) }
        toolListLiveData.addSource(selectedClipLiveData) { VideoDataHandler(toolListLiveData, this, 2).invoke(it) }
        clipListLiveData.addSource(selectedClipLiveData) { clip ->
            selectedIndex = getClips().indexOfFirst { it.mediaId == clip?.mediaId }
            timelineState.value?.let { VideoDataHandler(clipListLiveData, this, 0).invoke(it) }
        }
    }

    fun buildToolList(enabled: Boolean): List<CheckableData> = EditAction.values().map { CheckableData(it, enabled) }

    val selectedClip: VideoRecordRange? get() = selectedClipLiveData.value

    fun getClips(): List<VideoRecordRange> = timelineState.value?.ranges?.filterIsInstance<VideoRecordRange>().orEmpty()

    fun getTransitionClips(): List<VideoRecordRange> = transitionClips

    fun buildTransitions(clips: List<VideoRecordRange>): List<TransitionData> {
        val current = timelineState.value?.transitions.orEmpty().filterIsInstance<TransitionData>()
        return clips.windowed(2).map { (left, right) ->
            val provider = current.firstOrNull { it.leftRangeId == left.mediaId && it.rightRangeId == right.mediaId }
                ?.effectProvider ?: EmptyTransitionProvider()
            TransitionData(left.mediaId, right.mediaId, left.durationMs > 500L && right.durationMs > 500L, provider)
        }
    }

    /** Puts clip in place of the clip with its mediaId, keeping the position. */
    fun replaceClip(clip: VideoRecordRange) {
        val clips = getClips().map { if (it.mediaId == clip.mediaId) clip else it }
        timelineState.value = VideoData2(playbackPositionState.value ?: 0L, clips, buildTransitions(clips))
        if (selectedClipLiveData.value?.mediaId == clip.mediaId) selectedClipLiveData.value = clip
    }

    /** Trimmer opens the trim window on its clip; any other mode closes it. */
    fun handleState(state: TrimmerState) {
        if (state is Trimmer) {
            recordedClip = state.recordToTrim
            trimRange = Range(state.recordToTrim.playFromMs, state.recordToTrim.playToMs)
        } else {
            recordedClip = null
            trimRange = null
        }
        trimStateLiveData.value = state
    }

    // The trimmer screen reads these states under its own names (VideoTrimmerFragment; the kinds are TrimmerUiHandler's).
    val trimmerState get() = timelineState
    val videoData get() = timelineState // kind 13
    val videoDataLiveData get() = selectedClipLiveData // kind 14
    val selectedRangeLiveData get() = playbackPositionState // kind 15
    val thumbsLiveData get() = isPlayingLiveData // kind 16
    val canTrimState get() = trimStateLiveData // kind 6
    val trimRangeLiveData get() = durationLiveData // kind 7
    val loadingLiveData get() = playerState // kind 8
    val doneLiveData get() = clipListLiveData // kind 11
    val isTrimEnabledLiveData get() = toolListLiveData // kind 12

    fun onVolumeChanging(changing: Boolean) {
        volumeChanging = changing
        if (changing) pausePlayback()
    }

    /** The selected clip's added sound takes the volume (0 to 1). */
    fun setVolume(volume: Float) {
        val clip = selectedClipLiveData.value ?: return
        replaceClip(VideoRecordRange.`copyWith$default`(clip, null, null, 0L, 0L, null, volume, 0x1fff))
    }

    /** Back to the volume the clips had when the volume sheet first opened. */
    fun resetVolume() {
        val params = listener ?: return
        setVolume(params.additionalVolume / 100f)
    }

    fun isTrimming(): Boolean = trimStateLiveData.value is Trimmer

    /** The trim window moved: kept within the clip and the trim limits; the player goes to position. */
    fun onRangeChanged(range: Range<Long>, position: Long, seek: Boolean, fromUser: Boolean) {
        val clip = recordedClip ?: return
        val from = range.lower.coerceIn(0L, clip.durationMs)
        val to = range.upper.coerceIn(from, minOf(clip.durationMs, from + trimLimits.maxVideoDurationMs))
        trimRange = Range(from, to)
        if (seek) playbackPositionState.value = position
    }

    /** Done: the clip in the trimmer takes its trim window and the trimmer goes back to Idle. */
    fun applyEdit() {
        val clip = recordedClip
        val range = trimRange
        if (clip != null && range != null) {
            replaceClip(VideoRecordRange.`copyWith$default`(clip, null, null, range.lower, range.upper, null, 0f, 0x209f))
        }
        handleState(Idle.instance)
    }

    fun pausePlayback() {
        isPlaying = false
        playerState.value = PlayerIconState.PAUSED
        isPlayingLiveData.value = false
    }

    fun resumePlayback() {
        isPlaying = true
        playerState.value = PlayerIconState.PLAYING
        isPlayingLiveData.value = true
    }

    /** The clip lengths and the trimmed length: the trim window's while trimming, else the whole timeline's. */
    fun publishTimelineState() {
        val lengths = getClips().map { it.lengthMs }
        val range = trimRange
        durationLiveData.value = DurationResult(if (range != null) range.upper - range.lower else lengths.sum(), lengths)
        updateSplitAvailable()
    }

    /** The selected clip can be split at the position when both halves keep the trim limits' shortest item. */
    fun updateSplitAvailable() {
        val clip = selectedClipLiveData.value
        val clips = getClips()
        val index = clips.indexOfFirst { it.mediaId == clip?.mediaId }
        if (clip == null || index < 0) {
            splitAvailableLiveData.value = false
            return
        }
        val offset = (playbackPositionState.value ?: 0L) - clips.take(index).sumOf { it.lengthMs }
        splitAvailableLiveData.value = offset >= trimLimits.minItemDurationMs && clip.lengthMs - offset >= trimLimits.minItemDurationMs
    }

    suspend fun saveVolumeChanges() {
        // Volume changes would be held apart from the clips by the volume dialog and setVolume, both the pending
        // fragment's; none is held here, so there is nothing to save.
    }

    /** Hands the clips and the transitions' clips on to the editor session. */
    suspend fun saveTrimChanges() {
        (EffectsRefreshContinuation(this, null) as Function2<Any?, Any?, Any?>).invoke(viewModelScope, null)
    }

    companion object {
        /** A timeline state that a flow emits becomes the trimmer's: its clips, the selection kept where it still is. */
        @JvmStatic
        fun applyTrimState(viewModel: VideoTrimmerViewModel, data: VideoData2) {
            viewModel.timelineState.value = data
            val clips = viewModel.getClips()
            if (clips.none { it.mediaId == viewModel.selectedClipLiveData.value?.mediaId }) {
                viewModel.selectedClipLiveData.value = clips.firstOrNull()
            }
        }

        /** The length of the clips before the clip with mediaId. */
        @JvmStatic
        fun durationBefore(clips: List<VideoRecordRange>, mediaId: ParcelUuid): Long =
            clips.takeWhile { it.mediaId != mediaId }.sumOf { it.lengthMs }
    }
}
