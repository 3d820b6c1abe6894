package app.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.ParcelUuid
import android.util.Size
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import effects.MusicEffect
import app.autocut.TrackApplied
import app.autocut.TrackDownloading
import app.autocut.TrackIdle
import app.autocut.TrackItem
import app.autocut.TrackList
import app.autocut.TrackListStatus
import app.captions4.CaptionsProcessor
import app.common.BaseViewModel
import app.common.ListState
import app.editor5.PlayerIconState
import app.haptics.AspectRatioProvider
import app.config.DraftConfig
import app.dialog.ConfirmationDialogProvider
import app.effects7.Draft
import app.draft.DraftManager
import app.draft.createDraft
import app.draft.saveDraft
import app.drawables.IdentifiableEffect
import app.editor4.EditorEffects
import app.editor4.EffectSnapshot
import app.editor4.EditorEffectController as EffectsRepository
import app.effects.StickerParams
import app.editor4.StringColorGenerator
import app.effects.ThumbAspectProvider
import app.editor4.ThumbCollectorRegistry as ThumbCollectorsCache
import app.editor4.TimeLineEntryPosition
import app.export2.ExportTaskParams as ExportParams
import app.camera.features.FeatureFlags
import app.geometry.applyTransform
import app.keys.StickerKeyProvider
import app.effects.drawer.MaskRendererFactory
import app.media.AppDispatchers
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeResolver
import app.autocut.AutoCutThemesLoader as AutoCutMusicHelper
import app.autocut.asTracksState
import app.navigation.BackDialogProvider
import app.objects.ObjectEffectEditorFeatureProvider
import app.effects5.BaseObjectEffect
import app.effects5.BlurEffect
import app.effects5.InteractionEffect
import app.effects5.TextEffect
import app.effects5.TimelineEffect as TimedEffect
import app.effects.controller.PlaybackListener as DefaultVideoPlayer
import app.effects.event.ScaleMode as PlayerScaleType
import app.player.PlayerState
import app.effects.controller.PlaybackListener as VideoPlayer
import app.effects.event.RendererPool as VideoPlayerProvider
import app.video2.PositionIndex
import app.ranges.VideoRange
import app.draft.currentDraft
import app.draft.deleteDraft
import app.draft.copy
import com.fenriro.sdk.core.effects.Effect2
import com.fenriro.sdk.core.effects.EffectProvider
import effectstate.EffectItem
import com.app.ellatro.R
import com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta
import app.effects.frame.VideoRangeList
import app.editor3.ArEffectsViewModel
import app.editor3.EditorConfig
import app.editor3.EditorSessionHelper
import app.editor3.PlayerHolder as ExportParamsHolder
import app.editor3.SerializedEditorEffects as SessionData
import app.editor3.SessionJsonSerializer as SessionStorage
import app.session.StickerLoader
import app.session.SessionProvider
import app.effects.bitmap.BitmapEffect
import app.editor4.TextEffectParams
import app.text.TypefaceProvider
import app.timeline.EffectTimelineEntry
import app.effects.state.EffectState as Timeline
import app.tracks.AutoCutTracksLoaded
import app.tracks.AutoCutTracksState
import app.tracks.AutoCutTracksStatus
import app.tracks.TrackDownloadEvent
import app.tracks.TrackDownloadFinished
import app.tracks.TrackDownloadStarted
import app.visual.ColoredEffectProvider
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import java.util.Stack
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel of the video editor screen: timeline effects, stickers, playback, thumbnails and drafts.
 */
class EditorViewModel(
    @JvmField val context: Context,
    @JvmField val arEffectHandler: ArEffectsViewModel,
    @JvmField val sessionHelper: EditorSessionHelper,
    val stickerLoader: StickerLoader,
    maskRenderFactory: MaskRendererFactory,
    val editorConfig: EditorConfig,
    @JvmField val editorEffects: EditorEffects,
    stickerKeyProvider: StickerKeyProvider,
    @JvmField val typefaceProvider: TypefaceProvider,
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider,
    val videoPlayerProvider: VideoPlayerProvider,
    private val objectEffectEditorFeatureProvider: ObjectEffectEditorFeatureProvider,
    @JvmField val effectsRepository: EffectsRepository,
    private val exportParamsHolder: ExportParamsHolder,
    @JvmField val draftManager: DraftManager,
    private val confirmationDialogProvider: ConfirmationDialogProvider,
    private val colorGenerator: StringColorGenerator,
    private val draftConfig: DraftConfig,
    val playerScaleType: PlayerScaleType,
    @JvmField val sessionProvider: SessionProvider,
    private val aspectRatioProvider: AspectRatioProvider,
    val thumbCollectorsCache: ThumbCollectorsCache,
    private val thumbAspectProvider: ThumbAspectProvider,
    private val backDialogProvider: BackDialogProvider,
    @JvmField val captionsProcess: CaptionsProcessor,
    @JvmField val autoCutMusicHelper: AutoCutMusicHelper,
    val shouldPlayback: Boolean
) : BaseViewModel(), com.fenriro.sdk.ve.thumbs.ThumbConsumer {

    var sessionId: UUID? = null
    var draftState: EffectSnapshot? = null
    var thumbJob: Job? = null
    var currentArEffect: Job? = null
    var stickerJob: Job? = null
    var thumbHandler: com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler? = null
    @JvmField var currentFilePath: String? = null
    var sessionData: SessionData? = null
    @JvmField var renderJob: Job? = null
    var hasNoAutoCut = false
    var draftSaveJob: Job? = null
    var isTimelineLocked = false
    var trimJob: Job? = null
    // The editor's media and playback-reset jobs (EditorViewCallback kind 0 cancels the first before relaunching).
    @JvmField var mediaJob: Job? = null
    /** The editor's save/load state (StateSingleton), set by the delayed jobs and collected by EditorStateCollector kind 0. */
    @JvmField val sessionStateFlow = MutableStateFlow<EditorState?>(null)
    @JvmField var playbackJob: Job? = null
    @JvmField var videoPlayer: VideoPlayer? = null
    var musicEffect: EditorMusicEffect? = null

    // True only when the config allows visual effects and at least one is registered.
    val hasVisualEffects =
        editorConfig.editorSupportsVisualEffects && editorEffects.visual.isNotEmpty()
    val hasTimeEffects =
        editorConfig.editorSupportsTimeEffects && editorEffects.time.isNotEmpty()

    init {
        // The value is discarded; reading the property is all that happens, and only when masks
        // are supported.
        if (editorConfig.editorSupportsMaskEffects) {
            maskRenderFactory.effectPlayerProvider
        }
    }

    // lazy delays reading thumbsFlow and playerState, which are declared further down, until first
    // access after construction.
    val thumbs by lazy { thumbsFlow.asSharedFlow() }
    val playerStates by lazy { playerState.asStateFlow() }

    val arEffectsData = arEffectHandler.effectsData

    @JvmField var isInteractive = true
    val isUpdating = AtomicBoolean(false)

    val stateData = MutableLiveData<AppliedEffectsState>()
    /** The text editor's typefaces (LoadListJob sets it; TextEditorFragment observes it). */
    val errorState = MutableLiveData<List<text.overlay.TextOnVideoTypeface>>()
    val audioMixModeState = MutableLiveData<Boolean>()
    val hintModeState = MutableLiveData<Boolean>()
    val arEffects = MutableLiveData<List<com.fenriro.sdk.core.effects.CheckableArEffect>>()
    val playerPosition = MutableLiveData<Int>()
    val editingEffectUuid = MutableLiveData<UUID?>()
    /** The effect being placed (MaskOnVideoRenderer's name): while one is, a mask's loading shows and ends in the player. */
    val seekTrigger get() = editingEffectUuid
    val effectSelectedState = MutableLiveData<Boolean>()
    val hasEffectOfType = MutableLiveData<Boolean>()
    val musicApplied = MutableLiveData<Boolean>()

    // Publishes the loaded AR effects unless a pending effect name matches one of them
    val effectsLiveData: MediatorLiveData<List<com.fenriro.sdk.core.effects.CheckableArEffect>?> =
        MediatorLiveData<List<com.fenriro.sdk.core.effects.CheckableArEffect>?>().also { mediator ->
            var loadedEffects: List<com.fenriro.sdk.core.effects.CheckableArEffect>? = null
            var pendingName: String? = null

            fun publishEffects() {
                val effects = loadedEffects
                val name = pendingName
                // Both sources must have delivered before a match is tried; until then the list is
                // published unchanged.
                if (effects != null && name != null) {
                    val match = effects.firstOrNull { it.arEffect.name.equals(name, ignoreCase = true) }
                    if (match != null) {
                        // The name is cleared before applying, so a later list update cannot apply
                        // the same effect again.
                        pendingName = null
                        val arEffect = match.arEffect
                        arEffectHandler.currentEffect = arEffect
                        arEffectHandler.applyCurrentEffect()
                        applyArEffect(arEffect)
                        // This update publishes nothing; the next change from either source
                        // publishes again.
                        return
                    }
                }
                // Also reached when no effect matches; the name stays pending and is retried with
                // each later list.
                mediator.value = effects
            }

            mediator.addSource(arEffects) { effects ->
                loadedEffects = effects
                publishEffects()
            }
            mediator.addSource(arEffectHandler.pendingEffectName) { name ->
                pendingName = name
                publishEffects()
            }
        }

    val effectsListState = MediatorLiveData<ListState>()
    val progressState = MutableLiveData<Boolean>()
    val playerIconState = MutableLiveData<PlayerIconState>()
    /** The player's status as the auto-cut music row (CombineEditorStateJob) reads it: playerIconState's states, and the ones the delayed jobs set. */
    val playerStatusState = MediatorLiveData<Any?>().apply { value = null; addSource(playerIconState) { value = it } }
    val timelineHistory = MutableLiveData<Stack<ArrayList<TimeLineEntryPosition>>>()
    val selectedEffectsState = MutableLiveData<Set<TimedEffect>>(emptySet())
    var videoEffectStack = Stack<ArrayList<TimeLineEntryPosition>>()
    var arEffectStack = Stack<ArrayList<TimeLineEntryPosition>>()
    var timeEffectStack = Stack<ArrayList<TimeLineEntryPosition>>()
    // Read and set by EditorFragment: the clips' total length in ms, whether they make a slideshow, whether captions
    // were prepared for them (onDetach destroys them then), whether the screen has started, and the one-shot
    // player and sticker errors its observers show.
    val videoDuration = MutableLiveData<Int>()
    /** Written from EditorCallbacks (kind 5): the applied music's "title - artist", null when no music is applied. */
    @JvmField val trackState = MutableLiveData<String?>()
    var isSlideshow = false
    var hasShownHint = false
    var isStarted = false
    /** Set when the music editor is opened from the editor (EditorActionLambda kind 5; nowhere, written from its call). */
    var musicEditorOpened = false
    /** Leaving the editor (EditorActionLambda kinds 1, 2, 5; nowhere, written from their calls): the screen counts as not started. */
    fun onLeaveEditor() { isStarted = false }
    fun onOpenZenteTo() { musicEditorOpened = true }
    val playerErrorEvent = MutableLiveData<app.dialog.OneShotValue>()
    val stickerErrorEvent = MutableLiveData<app.dialog.OneShotValue>()
    /** The video's viewport on the board (EditorViewCallback 5 hands it to the overlay): the clip fitted and centred in the board. */
    val undoState = MutableLiveData<app.gl.ScreenViewport>()
    /** The board's size, once laid out: the video stands fitted and centred in it (undoState), once the player reports its size. */
    var boardSize: Size? = null
        set(value) {
            field = value
            val video = videoPlayer?.videoSize ?: return
            if (value != null) undoState.value = app.gl.ScreenViewport().also { app.gl.ScreenViewport.fit(it, value.width, value.height, video.width, video.height) }
        }
    /** Whether the effects panel's undo has effects to take back (ActionableEffectAnimatorListener posts it). */
    val undoAvailable = MutableLiveData<Boolean>()
    /** The first commit's name for the export's start signals (the fragment's EditorEventObserver 2 observes it). */
    val redoState get() = exportEvents
    /** The interaction type picked in the interactions sheet (camera.ActionCallback kind 26), read by the interaction screen. */
    val pollState = MutableLiveData<app.dialog.OneShotValue>()
    // Written from EditorFragment's observers: the effects list (EditorViewCallback 1), the picked interaction type (4), the
    // auto-cut music state (6), effect errors (EditorEventObserver 0); the dialog manager of its confirmation sheet.
    val timelineCallback = MediatorLiveData<app.editor5.EffectsData>()
    /** The effects list under LoadTracksJob's name; the visual (2001) and time (2002) effects it shows, handed over when asked. */
    val loadingState get() = timelineCallback
    /** The timeline's effects under TimedEffectsLiveData's name (its `apply` lays the placed effects on it). */
    val thumbsState get() = effectsRepository
    /** The panel's visual (2001) and time (2002) effect items (Effect2), mapped from the graph's lists when first asked. */
    val visualEffectsList = lazy(EditorLazyAction(this, 3) as () -> kotlinx.coroutines.Deferred<List<Any?>>)
    val lazyMusicFlow = lazy(EditorLazyAction(this, 2) as () -> kotlinx.coroutines.Deferred<List<Any?>>)
    /** The picked interaction type under the name EditorFragment observes it by (EditorViewCallback 4 opens the screen). */
    val captionsHost get() = pollState
    val historyState = MutableLiveData<app.autocut2.AutoCutState>()
    val effectsState = MutableLiveData<app.dialog.OneShotValue>()
    @JvmField val dialogManager = app.effects7.MediaHelper()
    /** The export's start signals: a save dialog or the export itself (EditorOverlayClickListener2's export button). */
    @JvmField val exportEvents = MutableLiveData<app.dialog.OneShotValue>()
    /** Posted when the clips are too long to export (EditorOverlayClickListener2). */
    @JvmField val errorEvents = MutableLiveData<app.dialog.OneShotValue>()
    /** The effect last laid on the timeline by a press on the effects list (ActionableEffectAnimatorListener). */
    @JvmField val timelineEffects = MutableLiveData<EffectTimelineEntry>()
    @JvmField val durationChecker = limits.DurationChecker(editorConfig)
    @JvmField val saveMode: app.haptics.AutoSaveMode = draftConfig.autoSaveMode
    /** The auto-cut themes of the session (AwaitReadyJob loads them; the overlay's music list downloads one). */
    val autoCutThemesLoader get() = autoCutMusicHelper
    // The names MusicStateCollector reads these by: the auto-cut music row, the clips' positions, the player's
    // position and the clips' length, the mapped track list.
    val timelineState get() = historyState
    val timeConverter get() = positionIndex
    val selectedEffectIndex get() = playerPosition
    val exportState get() = videoDuration
    val resultFlow get() = trackListState
    /** The effect whose seek waited for the playback's end (EditorEventHandler.onEffectSelected) goes to the position now. */
    fun cancelSession(id: UUID) = applyEffectPosition(id)
    /** True once a draft of this session was saved (the export's save dialog then offers an update). */
    fun hasSavedDraft() = draftSaveState.value == DraftSaveState.SAVED

    /** Second names of the decompiled view model, as its lifted jobs (ResetEditorJob, EditorLazyAction, RestoreEditorStateJob, DeselectTrackJob, EffectDownloadJob) read them. */
    val editorState get() = arEffectHandler
    @JvmField val activeEffects = selectedEffectsState
    @JvmField val stackCountState = timelineHistory

    private val transformMatrix = Matrix()

    /** The matrix the objects' quads are mapped with (EditorFragment places its copied effects and stickers with it). */
    val surfaceTransform: Matrix
        get() = transformMatrix

    var selectedArEffect: ArEffect = arEffectHandler.defaultEffect()

    @JvmField val positionIndex = PositionIndex()

    val sessionStateLiveData = MutableLiveData<Boolean>()

    private val emptySize = Size(0, 0)

    internal val thumbHandlerRegistry = com.fenriro.sdk.ve.thumbs.ThumbMessageHandler(this)

    /** The files of the session's object effects (EditorFragment saves a copied effect's bitmap and imports a sticker). */
    val effectResources by lazy { app.resources.EffectResourcesManager { sessionHelper.getStickersDir() } }

    val thumbsLiveData = MutableLiveData<com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta>()

    // With replay 1 a new collector gets the latest thumbnails, and with DROP_OLDEST tryEmit never
    // fails or suspends.
    private val thumbsFlow = MutableSharedFlow<List<Bitmap>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val playerState = MutableStateFlow(PlayerState.IDLE)
    /** The player's states under the names ObserveSelectionJob and EffectsFlowCollector read them by. */
    val playbackStateFlow get() = playerState
    val playbackState get() = playerState

    // postValue lets the player report positions from any thread.
    val positionCallback: (Int) -> Unit = { position -> playerPosition.postValue(position) }

    val playerStateCallback: (PlayerState) -> Unit = { state -> playerState.value = state }

    // Passing null deselects every blur effect whenever the timeline changes, on main (a reset clears it on io).
    val effectsCallback: (Timeline) -> Unit = { viewModelScope.launch { updateActiveEffects(null) } }

    // Tracks the first music effect; null when there is none or it is not an EditorMusicEffect.
    val musicCallback: (Any?) -> Unit = {
        musicEffect = effectsRepository.musicEffects.firstOrNull() as? EditorMusicEffect
    }

    private val thumbsUpdates: Flow<List<Bitmap>> = thumbsFlow.filter { it.isNotEmpty() }.also { flow ->
        val thumbsData = com.bumptech.glide.c_2.i0(flow)
        thumbsData.observeForever { }
    }

    val paramsApplied = MutableLiveData<Boolean>()

    private val draftSaveState = MutableStateFlow(DraftSaveState.INITIAL)

    // Holds either a TrackListStatus or a TrackList, hence Any.
    private val trackListState = MutableStateFlow<Any>(TrackListStatus.LOADING)

    init {
        // Mapping runs on the computation dispatcher; mapTracksState switches to Main only to
        // assign musicEffect.
        viewModelScope.launch(AppDispatchers.current.computation) {
            autoCutMusicHelper.tracksState.collect { state ->
                trackListState.value = mapTracksState(state)
            }
        }
        viewModelScope.launch {
            autoCutMusicHelper.downloadEvents.collect { event ->
                val items = (trackListState.value as? TrackList)?.items ?: return@collect
                updateTrackStates(event, items)
            }
        }
        viewModelScope.launch {
            stickerLoader.stickers.collect { params -> addStickerEffect(params) }
        }
        viewModelScope.launch { CollectTracksJob(this@EditorViewModel) }
        viewModelScope.launch { ObserveSelectionJob(this@EditorViewModel) }
        viewModelScope.launch { CombineEditorStateJob(this@EditorViewModel) }
        viewModelScope.launch {
            sessionHelper.videoRanges.collect { videoRanges -> updateExportParams(videoRanges) }
        }
    }

    fun hasInteractionEffects(): Boolean {
        val effects = selectedEffectsState.value ?: return false
        return effects.any { it is InteractionEffect }
    }

    /**
     * Builds the timeline entry for a serialized effect and records its colored
     * position in the history stack of the effect's type.
     */
    internal fun addTimedEffect(params: SerializableTimedEffectParams): EffectTimelineEntry? {
        val effectProvider = findEffectProvider(params)
        var entry: EffectTimelineEntry? = null
        // Type 8 gets a throwaway stack, so transitions never enter history; other unknown types
        // produce no entry at all.
        val historyStack: Stack<ArrayList<TimeLineEntryPosition>>? = when (params.type) {
            1 -> videoEffectStack
            8 -> Stack()
            3 -> timeEffectStack
            4 -> arEffectStack
            else -> null
        }
        if (effectProvider != null && historyStack != null) {
            val provide = effectProvider.provide()
            // Providers whose result is not a q_2 yield no entry.
            if (provide is com.fenriro.sdk.core.effects.EffectFactory) {
                val drawable = createEffectInstance(
                    provide, params.startOnTimelineMs.toInt(), params.effectDurationMs.toInt()
                )
                entry = drawable
                // Transitions get an entry but no colored position.
                if (drawable.effect.type != 8) {
                    val start = drawable.timelineStartMs / positionIndex.total
                    // Example: start 2000 ms, duration 3000 ms, total 10000 gives end (2000 +
                    // 3000) / 10000 = 0.5.
                    val end =
                        (params.effectDurationMs + params.startOnTimelineMs).toFloat() / positionIndex.total
                    // Color priority: the provider's color resource, then a color generated from
                    // the effect id, then the default track color.
                    val colorId = if (effectProvider is ColoredEffectProvider) {
                        ContextCompat.getColor(context, effectProvider.colorRes)
                    } else {
                        val effect = effectProvider.provide()
                        if (effect is IdentifiableEffect) {
                            StringColorGenerator.colorForString(effect.id.toString())
                        } else {
                            ContextCompat.getColor(context, R.color.background_track_time_effects_and_filter)
                        }
                    }
                    val item = TimeLineEntryPosition(colorId, start, end)
                    // The current top, or an empty list when nothing is recorded yet, is the base
                    // of the level pushed below.
                    val lastEntries = if (historyStack.isEmpty()) arrayListOf() else historyStack.peek()
                    val list = com.google.android.gms.internal.play_billing.K_2.w(lastEntries)
                    list.add(item)
                    historyStack.add(list)
                }
            }
        }
        return entry
    }

    // The Kotlin retellings' names (EffectStateSync, PlaybackStateJob), written from their calls.
    internal val effectController get() = effectsRepository
    internal val appliedEffectsState get() = stateData
    val playerListener get() = videoPlayer
    internal fun EffectsRepository.containsInteraction() = hasInteractionEffects()
    // The session restore's names (EditorStartupLoader, TimelineEffectsRebuilder), written from their calls.
    var loadingJob: Job? = null
    /** The session as the restore read it: the first commit's sessionData (the editor's session save, EditorLazyAction kind 1, compares its effects with it). */
    var mediaPaths: SessionData?
        get() = sessionData
        set(value) { sessionData = value }
    @JvmField val deferTitle = MutableLiveData<DeferredTitle>()
    val visualEffectsRecord = VisualEffectsRecord()
    /** The equalizer effects' providers, as the music effects' equalizers are matched. */
    internal val EffectsRepository.musicProviders
        get() = (editorEffects.equalizer as List<EffectProvider>).map { EqualizerProvider(it) }
    /** A music track (not a voice-over or the camera's sound) is on the video. */
    fun hasMusic() = effectsRepository.musicEffects.any { (it as? EditorMusicEffect)?.type == com.fenriro.sdk.veui.domain.effects.MusicEffectType.TRACK }
    /**
     * The applied-effects summary's last flag as PlaybackStateJob, EffectStateSync and the timeline's rebuild pass it:
     * whether the captions button shows, which this view model's own posts give as isAutoCutAvailable.
     */
    fun hasAudioEffects() = isAutoCutAvailable

    val isAutoCutAvailable: Boolean
        get() = FeatureFlags.config().isAutoCutEnabled && !hasNoAutoCut

    private suspend fun mapTracksState(state: AutoCutTracksState): Any {
        // Without loaded tracks or without applied music nothing is marked selected.
        if (state !is AutoCutTracksLoaded || effectsRepository.musicEffects.isEmpty()) {
            return when (state) {
                AutoCutTracksStatus.ERROR -> TrackListStatus.ERROR
                AutoCutTracksStatus.LOADING -> TrackListStatus.LOADING
                is AutoCutTracksLoaded -> TrackList(state.tracks.map { TrackItem(TrackIdle, false, it) })
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return TrackList(state.tracks.map { track ->
            val isSelected = track.trackId == (effectsRepository.musicEffects.first() as MusicEffect).uuid.uuid.toString()
            val item = TrackItem(if (isSelected) TrackApplied else TrackIdle, isSelected, track)
            if (isSelected) {
                // The caller runs on the computation dispatcher; musicEffect is only written on
                // Main.
                withContext(Dispatchers.Main) {
                    musicEffect = effectsRepository.musicEffects.first() as? EditorMusicEffect
                }
            }
            item
        })
    }

    private suspend fun updateTrackStates(event: TrackDownloadEvent, items: List<TrackItem>): Any {
        val appliedItem = items.firstOrNull { it.state is TrackApplied }
        val result: TrackList
        // While a track is applied only a start event changes the states; other events leave the
        // list as is and emit nothing.
        if (appliedItem != null && event !is TrackDownloadStarted) {
            result = TrackList(items)
        } else {
            result = when (event) {
                is TrackDownloadStarted -> TrackList(items.map {
                    val track = it.track
                    // Starting a download marks that track as downloading and resets all others to
                    // idle and unselected.
                    TrackItem(if (track.trackId == event.trackId) TrackDownloading else TrackIdle, false, track)
                })
                is TrackDownloadFinished -> TrackList(items.map {
                    val isSelected = it.track.trackId == event.trackId
                    TrackItem(if (isSelected) TrackApplied else TrackIdle, isSelected, it.track)
                })
                else -> TrackList(items.map { TrackItem(TrackIdle, false, it.track) })
            }
            trackListState.emit(result)
        }
        return result
    }

    private suspend fun addStickerEffect(params: StickerParams): EffectTimelineEntry {
        // The bitmap is loaded on the io dispatcher; the rest runs on the caller's context.
        val bitmap = withContext(AppDispatchers.current.io) {
            stickerLoader.loadBitmap(params)
        }
        val textEffectParams = params.textParams
        // Apart from the values passed to BitmapEffect (0) and TextEffect (true), this branch
        // matches createStickerEffect.
        return if (textEffectParams.appearanceParams.isCaptionEffect) {
            val parcelUuid = params.uuid
            val startMs = params.startMs
            val durationMs = params.durationMs
            val index = params.index
            val coordinates = params.coordinates
            val timestamp = params.timestamp
            val quad = com.fenriro.sdk.core.effects.QuadCoords()
            val bitmapEffect = BitmapEffect(parcelUuid.uuid, bitmap, quad, 0)
            val textEffect = TextEffect(
                parcelUuid, startMs, durationMs, index, coordinates, timestamp, textEffectParams.appearanceParams, bitmap, true
            )
            // The quad must be transformed before the entry is built from it.
            quad.applyTransform(
                coordinates.x,
                coordinates.y,
                coordinates.width,
                coordinates.height,
                coordinates.scale,
                coordinates.rotation,
                transformMatrix
            )
            val effects = selectedEffectsState.value
            selectedEffectsState.value = effects?.plus(textEffect) ?: com.bumptech.glide.c_2.u0(textEffect)
            createEffectInstance(bitmapEffect, startMs.toInt(), durationMs.toInt())
        } else {
            createStickerEffect(
                params.uuid,
                bitmap,
                textEffectParams,
                params.coordinates,
                params.startMs,
                params.durationMs,
                params.index,
                params.timestamp
            )
        }
    }

    private fun updateExportParams(videoRanges: VideoRangeList) {
        val repository = effectsRepository
        // Every music effect must be an EditorMusicEffect; the cast throws otherwise.
        val musicEffects = ArrayList(repository.musicEffects.map { (it as EditorMusicEffect).copy() })
        val volume = repository.originalVolume
        val timeline = repository.state.snapshot()
        val size = computeCanvasSize()
        // Aspect settings saved in the session file win over the provider default.
        val settings = SessionStorage.readAspectSettings(sessionHelper.getSessionFile())
        val aspectRatio = settings?.aspectRatio ?: aspectRatioProvider.getAspectRatio()
        val optimalResolution = mediaResolutionProvider.performanceClass.getOptimalResolution()
        exportParamsHolder.controller =
            ExportParams(videoRanges, timeline, musicEffects, volume, size, aspectRatio, optimalResolution)
    }

    /**
     * Drops the parent of the current draft and prepares a new one when a parent exists.
     */
    private fun dropParentDraft(): Draft {
        // With a parent, the current draft is unlinked before the parent is deleted, so it never
        // points to a deleted draft.
        var value = draftManager.currentDraft.value
        val parent = value.parent
        if (parent != null) {
            draftManager.updateDraft(value.copy(parent = null))
            draftManager.deleteDraft(parent)
            // prepareDraft links a fresh parent, so the returned draft is that new one.
            value = prepareDraft()
        }
        return value
    }

    /** The leave popup (the editor's back press shows it: DispatchTask kind 12). */
    val leaveDialog: BackDialogProvider get() = backDialogProvider

    val isSessionActive: Boolean
        get() = sessionProvider.state.pendingEffects != null

    fun beginEffectHistory(mode: Int, position: Int) {
        val repository = effectsRepository
        // Mode 1001 reads AR entries (type 4), 2001 visual (type 1), 2002 time (type 3); other
        // modes get an empty stack.
        val stack = when (mode) {
            1001 -> EffectsRepository.filterByType(4, repository.state.effectRequests)
            2001 -> EffectsRepository.filterByType(1, repository.state.effectRequests)
            2002 -> EffectsRepository.filterByType(3, repository.state.trackEffects)
            else -> Stack<Any?>()
        }
        draftState = EffectSnapshot(position, stack)
        // The list is cleared with flag false first and filled with flag true once the coroutine
        // runs; mode 1001 stays empty.
        viewModelScope.launch(EmptyCoroutineContext) { LoadTracksJob(this@EditorViewModel, mode).run(this) }
        timelineHistory.value = when (mode) {
            1001 -> com.google.android.gms.internal.play_billing.K_2.x(arEffectStack)
            2001 -> com.google.android.gms.internal.play_billing.K_2.x(videoEffectStack)
            2002 -> com.google.android.gms.internal.play_billing.K_2.x(timeEffectStack)
            else -> Stack()
        }
    }

    // The jobs are not cancelled here; their fields are cleared only once they complete.
    fun cancelPendingJobs() {
        thumbJob?.invokeOnCompletion { thumbJob = null }
        stickerJob?.invokeOnCompletion { stickerJob = null }
        val handler = thumbHandler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
            (handler.getWorker() as com.fenriro.sdk.ve.thumbs.ThumbCollectorThread?)?.stopCollection()
        }
    }

    fun pausePlayback() {
        videoPlayer?.pause()
        playerIconState.value = PlayerIconState.PAUSED
    }

    fun playWithEffect() {
        videoPlayer?.play(true)
        playerIconState.value = PlayerIconState.PLAYING_ALONG_WITH_EFFECT
    }

    /**
     * Applies the selected AR effect; an effect without uri resets the editor state.
     *
     * @param effect The AR effect instance to apply.
     */
    fun applyArEffect(effect: ArEffect) {
        val job = currentArEffect
        // Cancelling the previous job leaves only the latest apply able to set selectedArEffect.
        if (job != null && job.isActive) {
            currentArEffect?.cancel()
        }
        // updateEditorState resets to the default effect only when the timeline reports a change.
        if (effect.uri.isEmpty()) {
            updateEditorState()
        } else {
            currentArEffect = viewModelScope.launch(EmptyCoroutineContext) {
                arEffectHandler.currentEffect = effect
                arEffectHandler.applyCurrentEffect()
                effectStateSync(effect)
                selectedArEffect = effect
            }
        }
    }

    fun createStickerEffect(
        parcelUuid: ParcelUuid,
        bitmap: Bitmap,
        textEffectParams: TextEffectParams,
        params: ObjectEffectCoordinatesParams,
        startMs: Long,
        durationMs: Long,
        index: Int,
        timestamp: Long
    ): EffectTimelineEntry {
        val quad = com.fenriro.sdk.core.effects.QuadCoords()
        val bitmapEffect = BitmapEffect(parcelUuid.uuid, bitmap, quad, 1)
        val textEffect =
            TextEffect(parcelUuid, startMs, durationMs, index, params, timestamp, textEffectParams.appearanceParams, bitmap, false)
        quad.applyTransform(
            params.x,
            params.y,
            params.width,
            params.height,
            params.scale,
            params.rotation,
            transformMatrix
        )
        val effects = selectedEffectsState.value
        selectedEffectsState.value = effects?.plus(textEffect) ?: com.bumptech.glide.c_2.u0(textEffect)
        return createEffectInstance(bitmapEffect, startMs.toInt(), durationMs.toInt())
    }

    /** A text made in the text editor (EditorFragment.onFrame): placed as [createStickerEffect] places one. */
    fun createTextEffect(
        parcelUuid: ParcelUuid,
        bitmap: Bitmap,
        appearance: text.overlay.TextOnVideoAppearanceParams,
        params: ObjectEffectCoordinatesParams,
        startMs: Long,
        durationMs: Long,
        index: Int,
        timestamp: Long
    ): EffectTimelineEntry = createStickerEffect(
        parcelUuid, bitmap, TextEffectParams(parcelUuid, params, startMs, durationMs, index, timestamp, null, appearance),
        params, startMs, durationMs, index, timestamp
    )

    /**
     * Unsubscribes the editor callbacks, stops thumbnail collection and releases
     * the video player attached to [surfaceHolder].
     */
    fun detachSurface(surfaceHolder: SurfaceHolder) {
        // Listeners are removed first so no callback reaches a released player.
        val repository = effectsRepository
        repository.effectListeners.remove(effectsCallback)
        repository.musicListeners.remove(musicCallback)
        val handler = thumbHandler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
            (handler.getWorker() as com.fenriro.sdk.ve.thumbs.ThumbCollectorThread?)?.stopCollection()
        }
        // The player is released from the surface, then returned to the provider, then dropped.
        videoPlayer?.releaseSurface(surfaceHolder)
        val player = videoPlayer
        if (player != null) {
            videoPlayerProvider.release(player)
        }
        videoPlayer = null
    }

    fun updateEditorState() {
        val repository = effectsRepository
        val timeline = repository.state
        // Nothing is notified or posted when the timeline is unchanged.
        if (timeline.isChanged()) {
            EffectsRepository.notifyEffectListeners(repository.effectListeners, timeline)
            arEffectHandler.currentEffect = arEffectHandler.defaultEffect()
            arEffectHandler.applyCurrentEffect()
            // While isUpdating is set, the state is not posted.
            if (!isUpdating.get()) {
                stateData.postValue(
                    AppliedEffectsState(
                        repository.hasType0Effect(),
                        repository.hasPendingRecords(),
                        repository.hasType1Effect(),
                        repository.hasType4Effect(),
                        repository.musicEffects.isNotEmpty() || repository.hasVolumeChange(),
                        repository.hasType7Effect(),
                        repository.hasType2Effect(),
                        hasInteractionEffects(),
                        repository.hasType6Effect(),
                        repository.hasType10Effect() && !repository.hasItems(),
                        repository.hasItems(),
                        isAutoCutAvailable
                    )
                )
            }
        }
    }

    /**
     * Removes the [effect] from the timeline.
     *
     * @param effect The effect to be deleted from the timeline.
     * @param deletePersistentState If true, the files stored for [effect] are deleted as well.
     */
    fun removeEffect(effect: TimedEffect, deletePersistentState: Boolean) {
        val currentEffects = selectedEffectsState.value
        val effects = currentEffects?.toMutableSet() ?: LinkedHashSet()
        // When the effect is not in the selection nothing happens, not even removal from the
        // repository.
        val value = findEffectByUuid(effect.uuid) ?: return
        effects.remove(value)
        // The selection is updated first so hasInteractionEffects reflects the removal.
        selectedEffectsState.value = effects

        val repository = effectsRepository
        // Interaction effects only leave the selection; others are removed from the repository as
        // well.
        if (effect is InteractionEffect) {
            if (!isUpdating.get()) {
                stateData.postValue(
                    AppliedEffectsState(
                        repository.hasType0Effect(),
                        repository.hasPendingRecords(),
                        repository.hasType1Effect(),
                        repository.hasType4Effect(),
                        repository.musicEffects.isNotEmpty() || repository.hasVolumeChange(),
                        repository.hasType7Effect(),
                        repository.hasType2Effect(),
                        hasInteractionEffects(),
                        repository.hasType6Effect(),
                        repository.hasType10Effect() && !repository.hasItems(),
                        repository.hasItems(),
                        isAutoCutAvailable
                    )
                )
            }
        } else {
            repository.removeEffect(effect.uuid.uuid)
            if (deletePersistentState) {
                deleteEffectFiles(effect as BaseObjectEffect)
            }
        }
    }

    /**
     * Restarts playback from the beginning (0 ms).
     */
    fun startPlayback() {
        videoPlayer?.seekTo(0)
        videoPlayer?.play(true)
        playerIconState.value = PlayerIconState.PLAYING
    }

    /**
     * Seeks playback to the beginning (0 ms) and pauses it.
     */
    fun stopPlayback() {
        videoPlayer?.seekTo(0)
        videoPlayer?.pause()
        playerIconState.value = PlayerIconState.PAUSED
    }

    /**
     * Creates a new draft, links it as parent of the current one and saves both.
     *
     * @return The newly created draft.
     */
    fun prepareDraft(): Draft {
        // Any pending save is cancelled and the state reset before the new draft is linked.
        draftSaveJob?.cancel()
        draftSaveJob = viewModelScope.launch(EmptyCoroutineContext) {
            draftSaveState.value = DraftSaveState.INITIAL
        }
        val draft = draftManager.createDraft()
        // The new draft becomes the parent of the current draft; both are saved.
        draftManager.updateDraft(draft.copy(parent = null))
        val value = draftManager.currentDraft.value
        draftManager.updateDraft(value.copy(parent = draft))
        draftManager.saveDraft(draft, false)
        val sessionFile = sessionHelper.getSessionFile()
        sessionProvider.state.pendingEffects = SessionStorage.readEffects(sessionFile)
        // A preview that cannot be resolved to a file counts as empty
        val isEmpty = try {
            // File.length() is 0 for a missing file, so that also counts as empty.
            value.preview.uri.toFile().length() <= 0L
        } catch (e: IllegalArgumentException) {
            true
        }
        draftManager.saveDraft(value, isEmpty)
        draftSaveJob?.cancel()
        // draftSaveState always ends as SAVED.
        draftSaveState.value = DraftSaveState.SAVED
        return draft
    }

    /** Runs a draft or reset step (DeferredAction, ResetEditorJob's) off the main thread, as prepareExport's draft work. */
    fun dispatchAction(action: () -> Unit) {
        viewModelScope.launch(AppDispatchers.current.io) { action() }
    }

    fun refreshExportParams() {
        prepareExport { }
    }

    /**
     * Marks the [BlurEffect]s matching [effect] as selected and all the others as not selected.
     */
    fun updateActiveEffects(effect: TimedEffect?) {
        val activeEffects = selectedEffectsState.value
        val blurEffects = (activeEffects ?: emptyList()).filterIsInstance<BlurEffect>()
        val updated = blurEffects.map {
            it.selected = it.uuid == effect?.uuid
            it
        }
        val currentEffects = selectedEffectsState.value
        // All blur effects are taken out and put back updated; other effects are kept, and the
        // result is a Set.
        selectedEffectsState.value = (currentEffects ?: emptyList()).minus(blurEffects).union(updated)
    }

    fun prepareExport(onPrepared: () -> Unit) {
        // When not interactive, nothing is prepared and onPrepared is never called.
        if (!isInteractive) {
            return
        }
        // Draft work runs on io; onPrepared is always invoked on Main.
        viewModelScope.launch(AppDispatchers.current.io) {
            val draft = dropParentDraft()
            updateExportParams(sessionHelper.videoRanges.value)
            withContext(Dispatchers.Main) { onPrepared() }
        }
    }

    fun hasDraftChanges(): Boolean {
        // prepareDraft sets a parent, so any prepared draft counts as changed until the parent is
        // dropped.
        return draftManager.currentDraft.value.parent != null
    }

    /**
     * Moves the timeline effect with [uuid] to the current player position.
     */
    fun applyEffectPosition(uuid: UUID) {
        val repository = effectsRepository
        val entry = repository.state.findEffect(uuid) as EffectTimelineEntry?
        if (entry != null) {
            // A missing or negative position is clamped to 0.
            val position = max(playerPosition.value ?: 0, 0)
            val timelinePosition = positionIndex.locate(position)
            entry.startIndex = timelinePosition.window
            entry.startOffset = timelinePosition.time
            entry.startMs = position
            repository.reapplyEffect(entry)
        }
        val player = videoPlayer
        if (player != null) {
            // videoPlayer must be a DefaultVideoPlayer here; the cast throws otherwise.
            val handler = (player as DefaultVideoPlayer).handler
            handler?.sendMessage(handler.obtainMessage(32, true))
        }
        editingEffectUuid.value = null
    }

    /** Written from EditorFragment.onViewCreated: the ranges the player, the thumbnails and the duration share, a copy of the session's list. */
    fun prepareVideoRanges(ranges: List<app.effects.frame.VideoRecordRange>): List<app.effects.frame.VideoRecordRange> = ArrayList(ranges)

    fun applySessionSettings(videoRanges: List<VideoRange>): MutableList<VideoRange> {
        val session = SessionStorage.readAspectSettings(sessionHelper.getSessionFile())
        // Every range gets the session's videoSettings, replacing its own.
        return videoRanges.map { it.copy(settings = session) }.toMutableList()
    }

    override fun onError(e: Throwable) {}

    override fun onThumbs(map: Map<ParcelUuid, List<Bitmap?>>) {
        // Bitmaps of all keys are flattened in map iteration order into one list.
        thumbsFlow.tryEmit(map.values.flatten().filterNotNull())
    }

    override fun onMetaCollected(meta: com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) {
        val ranges = meta.videoRangesThumbsMeta as List<SingleVideoRangeThumbsMeta>
        // Start offset of every range: 0 followed by the running sum of the previous durations
        val startOffsets = listOf(0) + ranges.dropLast(1).map { it.durationMicroSec }.runningReduce { total, duration -> total + duration }
        ranges.map { it.uuid }.zip(startOffsets).toMap()
        thumbsLiveData.value = meta
    }

    /**
     * Removes the AR effects observer and stops thumbnail collection.
     */
    override fun onStop() {
        arEffectHandler.effectsState.removeObserver(arEffectHandler.effectsObserver)
        val handler = thumbHandler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null)
            (handler.getWorker() as com.fenriro.sdk.ve.thumbs.ThumbCollectorThread?)?.stopCollection()
        }
    }

    fun updateHasEffectType(type: Int) {
        val snapshot = draftState
        // false until beginEffectHistory has stored a snapshot.
        hasEffectOfType.value = if (snapshot != null) {
            snapshot.effects.any { (it as EffectItem).effect.type == type }
        } else {
            false
        }
    }

    fun startThumbCollection() {
        // The previous thumbJob is replaced, not cancelled.
        thumbJob = viewModelScope.launch(AppDispatchers.current.io) {
            thumbsUpdates.collect { thumbs -> thumbs.forEach { it.prepareToDraw() } }
        }
    }

    fun hasPendingEdits(): Boolean {
        val repository = effectsRepository
        if (repository.hasType1Effect() || repository.hasType4Effect() || repository.hasPendingRecords()) {
            return true
        }
        val entry = repository.state.effectRequests.toList().firstOrNull {
            val type = (it as EffectTimelineEntry).effect.type
            type == 7 || type == 2 || type == 10
        }
        if (entry != null || repository.hasType6Effect()) {
            return true
        }
        val effects = selectedEffectsState.value
        // Any selected effect, music or voice record counts as a pending edit.
        if (effects != null && effects.isNotEmpty() || repository.musicEffects.isNotEmpty() || repository.hasVolumeChange()) {
            return true
        }
        return false
    }

    fun createEffectInstance(
        effect: com.fenriro.sdk.core.effects.EffectFactory, startTimeMs: Int, durationMs: Int
    ): EffectTimelineEntry {
        val index = positionIndex
        val startPosition = index.locate(startTimeMs)
        // Example: start 2000 ms and duration 3000 ms give an end of 5000 ms, each mapped to its
        // own position.
        val endTimeMs = startTimeMs + durationMs
        val endPosition = index.locate(endTimeMs)
        return EffectTimelineEntry(effect, startPosition, startTimeMs, endPosition, endTimeMs)
    }

    fun deleteEffectFiles(effect: BaseObjectEffect) {
        val uuid = effect.uuid.toString()
        // listFiles returns null for a missing or unreadable directory; nothing is deleted then.
        val files = sessionHelper.getStickersDir().listFiles() ?: return
        // Only the first file named after the uuid, ignoring its extension, is deleted.
        val file = files.firstOrNull { it.nameWithoutExtension == uuid }
        file?.delete()
    }

    /**
     * Returns the applied effect with the given [uuid], or `null` if there is none.
     */
    fun findEffectByUuid(uuid: ParcelUuid): TimedEffect? {
        val activeEffects = selectedEffectsState.value ?: return null
        return activeEffects.firstOrNull { it.uuid == uuid }
    }

    fun findEffectProvider(params: SerializableTimedEffectParams): com.fenriro.sdk.core.effects.EffectProvider? {
        val effects = editorEffects
        return when (params.type) {
            1 -> (effects.visual as List<EffectProvider>).firstOrNull {
                // Providers are matched by the simple class name of what they provide, so two
                // effects with the same simple name cannot be told apart.
                it.provide().javaClass.simpleName == params.drawableClassName
            }
            8 -> (effects.transitions as List<EffectProvider>).firstOrNull {
                it.provide().javaClass.simpleName == params.drawableClassName
            }
            3 -> (effects.time as List<EffectProvider>).firstOrNull {
                it.provide().javaClass.simpleName == params.drawableClassName
            }
            4 -> {
                val maskEffects = arEffectHandler.maskEffects.value as List<Effect2>? ?: emptyList()
                // Mask effects are matched by comparing d as a string to additionalInfo.
                val maskEffect = maskEffects.firstOrNull { it.effectUri.toString() == params.additionalInfo }
                if (maskEffect != null) {
                    com.fenriro.sdk.core.effects.EffectProvider { maskEffect }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    fun computeCanvasSize(): Size {
        val optimalResolution = mediaResolutionProvider.performanceClass.getOptimalResolution()
        // Same rule as in updateExportParams: session aspect settings first, then the provider
        // default.
        val settings = SessionStorage.readAspectSettings(sessionHelper.getSessionFile())
        val aspectRatio = settings?.aspectRatio ?: aspectRatioProvider.getAspectRatio()
        return mediaSizeResolver.getPreviewSize(optimalResolution, aspectRatio)
    }

    init {
        // A draft's session (its effects set pending by SessionLaunchCoroutine) is restored once every field is made.
        if (isSessionActive) viewModelScope.launch { editorStartupLoader() }
    }

    companion object {
        /** DeferredAction's hand-ons (Kotlin's accessors of the private steps): the export's music and ranges, the draft with its parent dropped. */
        @JvmStatic
        fun applyEditorMusic(viewModel: EditorViewModel, videoRanges: VideoRangeList) = viewModel.updateExportParams(videoRanges)

        /** A themes list state mapped to the editor's track list (MusicStateCollector kind 2). */
        @JvmStatic
        suspend fun mapEffectSelection(editor: EditorViewModel, state: app.autocut.data.TrackListState) =
            editor.mapTracksState(state.asTracksState())

        @JvmStatic
        fun loadDraftSnapshot(viewModel: EditorViewModel): Draft = viewModel.dropParentDraft()

        /**
         * UpdateTrackListCallback's step (written from it): the loaded AR list (first ref) is published on [mediator]
         * unless the pending effect name (second ref) matches one of it, which is then applied instead, as
         * effectsLiveData's own step does.
         */
        @JvmStatic
        fun applyEffectByName(listRef: kotlin.jvm.internal.Ref.ObjectRef<*>, nameRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
                              editor: EditorViewModel, mediator: androidx.lifecycle.g0_2<Any?>) {
            @Suppress("UNCHECKED_CAST")
            val effects = listRef.element as List<com.fenriro.sdk.core.effects.CheckableArEffect>?
            val name = nameRef.element as String?
            if (effects != null && name != null) {
                val match = effects.firstOrNull { it.arEffect.name.equals(name, ignoreCase = true) }
                if (match != null) {
                    (nameRef as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = null
                    editor.arEffectHandler.currentEffect = match.arEffect
                    editor.arEffectHandler.applyCurrentEffect()
                    editor.applyArEffect(match.arEffect)
                    return
                }
            }
            mediator.value = effects
        }
    }
}
