package app.trimmer

import android.os.ParcelUuid
import android.util.Range
import android.view.SurfaceHolder
import app.audio.VideoSource
import app.dialog.GalleryNavigator
import app.editor3.EditorConfig
import app.effects.event.PlaybackErrorPublisher
import app.effects7.MediaHelper
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.core.parameter.parametersOf
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.effects7.TimeFormatter
import app.util.time.DurationFormatter
import com.fenriro.sdk.ve.thumbs.ThumbsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
) : app.editor5.EffectsUtils(), KoinComponent {
    /** The editor's settings and the gallery's navigator from the SDK's graph (the screen's gallery request). */
    val editorConfig: EditorConfig by inject()
    /** The preview size for a chosen aspect (ObserverDispatcher kind 9). */
    val mediaResolutionProvider: app.effects6.MediaResolutionProvider by inject()
    val sizeCalculator: app.effects6.MediaSizeResolver by inject()
    val galleryFeatureProvider: GalleryNavigator by inject(named("mediaDataProvider")) { parametersOf(true) }
    /** What the clips' export (VideoExportThread) reads from the SDK's graph: the context, the player factory, the duration reader, the drafts. */
    val context: android.content.Context by inject()
    val playerFactory: com.fenriro.sdk.ve.media.N_2 by inject()
    val durationReader: app.audio.MediaDurationReader by inject(named("videoDurationExtractor"))
    val draftManager: app.effects7.MediaSource by inject()
    /** The session's music track, handed back with the exported clips (nothing in the build sets it). */
    @JvmField var musicTrack: app.effects7.MusicTrack? = null
    @JvmField val dialogManager = MediaHelper()
    @JvmField val timelineDurationFormatter: TimeFormatter = DurationFormatter(0)
    /** The player on the screen's surface, and the players that listen to the effects. */
    @JvmField var eventListener: TrimmerPlayer? = null
    @JvmField val effectsRepository = TrimmerPlayers()
    /** The trimmer's controls: whether they take input (drafts2's DispatchLambda kind 7 reads it). */
    @JvmField val controller = TrimmerController()
    val playerManager: TrimmerPlayer get() = eventListener ?: TrimmerPlayer(null, null)
    @JvmField var playerController: PlaybackErrorPublisher? = null
    /** The thumbnail loads under way (the clips' strip and the trimmer strip). */
    @JvmField var videoThumbsLoader: Job? = null
    @JvmField var recordThumbsLoader: Job? = null
    @JvmField val thumbsLiveDataMap = h0_2<Map<ParcelUuid, List<Bitmap?>>>()
    @JvmField val aspectsProvider = TrimmerAspectsProvider()
    @JvmField val aspectLiveData = h0_2<AspectSettings>()
    /** The aspects list, the applied one checked (TrimmerUiHandler kind 9). */
    @JvmField val dialogLiveData = h0_2<List<CheckableData>>()
    @JvmField val effectsManager = TrimmerEffects()
    /** No transition, then the editor's transitions (the SDK graph's EditorEffects, ServiceDefinition 17). */
    val transitionEffectsConfig by lazy {
        TransitionEffectsConfig(listOf<TransitionEffectProvider>(EmptyTransitionProvider()) + get<app.editor4.EditorEffects>().transitions.filterIsInstance<TransitionEffectProvider>())
    }
    /** The transitions list, the chosen one checked (TrimmerUiHandler kinds 10 and 19). */
    @JvmField val transitionListState = h0_2<List<CheckableData>>()
    /** The two clips of the transition being chosen and the transition (TrimmerUiHandler kind 19). */
    @JvmField val replaceClipState = h0_2<VideoData2>()
    @JvmField var pendingTransition: TransitionData? = null
    /** The selected clip's rotation (TrimmerUiHandler kind 5). */
    @JvmField val errorLiveData = g0_2<Rotation>()
    /** Whether a clip is in the trimmer's window (the timeline's touch is off meanwhile). */
    @JvmField val editModeLiveData = h0_2(false)
    /** A track picked for a clip (the volume sheet's result), once. */
    @JvmField val trackLoadState = h0_2<OneShotValue>()
    @JvmField val pipVolumeParamsProvider = PipVolumeParamsProvider()
    @JvmField var scrubbing = false
    /** The selected clip's added sound's volume, and the player's position (the screen's collectors). */
    val volumeFlow: Flow<Float> get() = selectedClipLiveData.asFlow().map { it?.additionalAudioSourceVolume ?: 1f }
    val progressFlow: Flow<Long> get() = playbackPositionState.asFlow()

    /** The timeline: its clips, their transitions and the position to seek to. */
    @JvmField val timelineState = h0_2(VideoData2(emptyList<VideoRecordRange>(), emptyList<TransitionData>()))
    @JvmField val selectedClipLiveData = h0_2<VideoRecordRange?>()
    /** The screen's mode: it opens on the preview (the player, the timeline and its edit actions), as the back press returns to it. */
    @JvmField val trimStateLiveData = h0_2<TrimmerState>(Preview(0L, 1))
    @JvmField val playbackPositionState = h0_2(0L)
    /** The player's progress (ProgressListener's default kind: the latest position as arg1 of message 0), on the main thread. */
    @JvmField val uiHandler = android.os.Handler(android.os.Looper.getMainLooper()) { msg -> playbackPositionState.value = msg.arg1.toLong(); true }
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
        errorLiveData.addSource(selectedClipLiveData) { clip -> clip?.let { errorLiveData.value = it.rotation } }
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

    /** The clips, as the export reads them. */
    fun getRecords(): List<VideoRecordRange> = getClips()

    /** A clip is re-encoded by the export when it is rotated: the exported file has no rotation. */
    fun needsExport(record: VideoRecordRange): Boolean = record.rotation != Rotation.ROTATION_0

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

    /**
     * Trimmer opens the trim window on its clip; any other mode closes it. Transitions opens the transitions list on its
     * pair of clips: the transition is the one being picked (pendingTransition), previewed over the pair
     * (replaceClipState), its effect checked in the list.
     */
    fun handleState(state: TrimmerState) {
        if (state is Transitions) {
            val transition = state.selectedTransition
            pendingTransition = transition
            replaceClipState.value = VideoData2(0L, getClips().filter { it.mediaId == transition.leftRangeId || it.mediaId == transition.rightRangeId }, listOf(transition))
            transitionListState.value = markTransition(transition.effectProvider)
        }
        editModeLiveData.value = state is Trimmer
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
    val transitionsLiveData get() = transitionListState // kind 10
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

    // The single trimmer strip (TrimmerView): its clip, its thumbnails' size and count, the time label's form.
    val selectedVideo: VideoRecordRange? get() = recordedClip
    @JvmField var thumbsConfig: ThumbsConfig? = null
    @JvmField var timeFormat: TimeFormatter = DurationFormatter(0)
    @JvmField val trimmerThumbsLiveData = h0_2<List<Bitmap>>()

    // Written from ThumbnailLoadCallback (the SDK thumbs collector's consumer; nothing built hands it to a collector):
    // the clips' thumbs layout once collected, and the trimmer strip's parameters for the clip in the trimmer (what
    // TrimmerView.setParams takes), each as a one-shot event.
    @JvmField val clipsState = h0_2<OneShotValue>()
    @JvmField val selectedClipState = h0_2<OneShotValue>()

    fun isReady(): Boolean = recordedClip != null && thumbsConfig != null

    /** The strip's thumbnails: frames of the clip in the trimmer, evenly over its length, at the strip's size. */
    fun loadThumbs() {
        val clip = recordedClip ?: return
        val config = thumbsConfig ?: return
        recordThumbsLoader?.cancel()
        recordThumbsLoader = viewModelScope.launch(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            val frames = try {
                retriever.setDataSource(clip.sourceUri.path)
                val count = config.frameStep.toInt().coerceAtLeast(1)
                (0 until count).mapNotNull { i ->
                    retriever.getScaledFrameAtTime(clip.durationMs * 1000L * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, config.width, config.height)
                }
            } catch (e: RuntimeException) {
                emptyList()
            } finally {
                retriever.release()
            }
            trimmerThumbsLiveData.postValue(frames)
        }
    }

    fun onTrimRangeChanged(range: Range<Long>, position: Long, seek: Boolean, fromUser: Boolean) = onRangeChanged(range, position, seek, fromUser)

    /** The player goes on the screen's surface, for the clips (the source the graph gives). */
    fun setupPlayer(holder: SurfaceHolder, source: VideoSource?) {
        eventListener?.let(effectsRepository::unregister)
        val player = TrimmerPlayer(holder, source)
        player.setVolume(playbackSpeed.value ?: 1f)
        effectsRepository.register(player)
        eventListener = player
    }

    fun setScrubbing(isScrubbing: Boolean) {
        scrubbing = isScrubbing
        if (isScrubbing) pausePlayback()
    }

    fun getDefaultAspect(): AspectSettings = aspectsProvider.provide().default

    /** The aspect applied: the aspects list shows it checked. */
    fun applyAspect(aspect: AspectSettings) {
        aspectLiveData.value = aspect
        dialogLiveData.value = aspectsProvider.provide().aspects.map { CheckableData(it, it == aspect) }
    }

    /** The transitions list with the provider checked. */
    fun markTransition(provider: TransitionEffectProvider): List<CheckableData> =
        transitionEffectsConfig.providers.map { CheckableData(it, it.id == provider.id) }

    /** The clip at position selected; false when it was selected already (its click then leaves the trimmer's edit). */
    fun selectTrack(position: Int): Boolean {
        val clip = getClips().getOrNull(position) ?: return false
        if (clip.mediaId == selectedClipLiveData.value?.mediaId) return false
        selectedClipLiveData.value = clip
        updateSplitAvailable()
        return true
    }

    /** Moves the clip at from to to (the clip list's drag), the transitions rebuilt for the new order. */
    fun moveClip(from: Int, to: Int) {
        val clips = getClips().toMutableList()
        if (from !in clips.indices || to !in clips.indices || from == to) return
        clips.add(to, clips.removeAt(from))
        timelineState.value = VideoData2(playbackPositionState.value ?: 0L, clips, buildTransitions(clips))
        publishTimelineState()
    }

    /** The clips' thumbnails for the clip strip: frames of each clip, once the clips changed. */
    fun refreshThumbnails() {
        publishTimelineState()
        refreshVideoBitmaps()
    }

    fun updateThumbnails() = refreshVideoBitmaps()

    fun scheduleThumbnailRefresh() = refreshRecordThumbs()

    /** The player takes the clips again (a clip list changed): it starts from the position. */
    fun refreshPlayer() {
        eventListener?.setVolume(playbackSpeed.value ?: 1f)
    }

    /** The timeline's thumbnail size and count (its reportTransform), once it is laid out. */
    @JvmField var timelineThumbParams: app.timeline.ThumbParams? = null
    /** The SDK's thumbnail collector for the timeline; its results come to ThumbnailLoadCallback kind 0. */
    private val timelineThumbs by lazy {
        get<app.editor4.ThumbCollectorRegistry>().collectorFor("trimmer" + System.identityHashCode(this),
            com.fenriro.sdk.ve.thumbs.ThumbMessageHandler(ThumbnailLoadCallback(this, 0)), null)
    }

    /** The clips' thumbnails on the timeline, as the editor's timelines ask them: each clip's whole source (the timeline shifts it to the clip's start). */
    fun refreshVideoBitmaps() {
        val params = timelineThumbParams ?: return
        val config = ThumbsConfig(params.imageWidth, params.imageHeight, params.numImagesPerScreen * params.scale, 10_000L, true)
        val requests = getClips().map { com.fenriro.sdk.ve.thumbs.ThumbVideoRequestParams(it.mediaId, it.sourceUri, LongRange(0L, it.durationMs), it.rotation) }
        if (timelineThumbs.requestThumbs(com.fenriro.sdk.ve.thumbs.FilterViewHolder(config, requests))) {
            com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler.restartCollection(timelineThumbs)
        }
    }

    fun refreshRecordThumbs() {
        recordThumbsLoader?.cancel()
        recordThumbsLoader = null
        if (isReady()) loadThumbs()
    }

    /** Leaving with a track picked: nothing waits on an audio check here. */
    fun cancelAudioCheck(cancel: Boolean) {
        trackLoadState.value?.consumed = cancel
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

    /**
     * Done: the clip in the trimmer takes its trim window, or the pair in the transitions list takes the transition
     * picked (pendingTransition) on the timeline; the trimmer goes back to the preview.
     */
    fun applyEdit() {
        val clip = recordedClip
        val range = trimRange
        if (clip != null && range != null) {
            replaceClip(VideoRecordRange.`copyWith$default`(clip, null, null, range.lower, range.upper, null, 0f, 0x209f))
        }
        val transition = pendingTransition
        if (trimStateLiveData.value is Transitions && transition != null) {
            val transitions = timelineState.value?.transitions.orEmpty().filterIsInstance<TransitionData>().map {
                if (it.leftRangeId == transition.leftRangeId && it.rightRangeId == transition.rightRangeId) transition else it
            }
            timelineState.value = VideoData2(playbackPositionState.value ?: 0L, getClips(), transitions)
        }
        handleState(Preview(0L, 1))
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

    /** Keeps the timeline's transitions, hands the clips and the transitions' clips on to the editor session, then exports the rotated ones; with none to export, the clips are the result. */
    suspend fun saveTrimChanges() {
        // The timeline's transitions are kept by their effects' names, as the screen reads them back when it seeds the clips.
        effectsManager.transitions.appliedNames.value = timelineState.value?.transitions.orEmpty()
            .map { (it as TransitionData).effectProvider.provide().javaClass.simpleName }
        (EffectsRefreshContinuation(this, null) as Function2<Any?, Any?, Any?>).invoke(viewModelScope, null)
        // The clips that need it are exported (VideoExportThread): it swaps them in and posts its result to trackLoadState.
        if (getRecords().any(::needsExport)) VideoExportThread(this).start()
        else trackLoadState.postValue(OneShotValue(Success(getRecords(), musicTrack)))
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
