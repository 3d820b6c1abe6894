package app.captions3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.captions.events.CaptionsChanged
import app.captions4.CaptionsProcessor
import app.captions4.release
import app.editor3.EditorEvents
import app.editor5.Alignment
import app.effects.frame.VideoRecordRange
import app.effects5.TextEffect
import app.effects5.TimelineEffect
import app.effects7.CheckableData
import captions.CaptionsActionState
import captions.CaptionsStyle
import captions.PlayableCaptionSegment
import captions2.CaptionLanguage
import captions2.CaptionsData
import captions2.CaptionsResult
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import media.ConnectionManager
import text.overlay.TextOnVideoAppearanceParams

/**
 * The editor's captions view model (nowhere in the first commit; written from its callers in app/captions3 and
 * app/captions): it starts the built CaptionsProcessor for the clip's ranges and the chosen language, follows its
 * progress and states (EffectStateCollector), and keeps the captions shown, their text effects and the playback
 * position over them. Only the members its built callers use are here.
 */
class EffectEditorCaptionsViewModel(
    val context: Context,
    val editorSessionHelper: EditorEvents,
    @JvmField val captionsProcessor: CaptionsProcessor,
) : ViewModel() {

    /**
     * The first commit's constructor as the SDK graph calls it (DefinitionFactory kind 20): of its collaborators this
     * view model works with the context, the session helper and the captions processor.
     */
    constructor(
        context: Context, videoPlayerProvider: app.effects.event.RendererPool,
        maskRenderFactory: app.effects.drawer.MaskRendererFactory, effectsRepository: app.editor4.EditorEffectController,
        mediaSizeResolver: app.effects6.MediaSizeResolver, vibrationManager: app.haptics.VibratorHelper,
        timelineDurationFormatter: app.effects7.TimeFormatter, editorSessionHelper: EditorEvents,
        mediaResolutionProvider: app.effects6.MediaResolutionProvider, playerScaleType: app.effects.event.ScaleMode,
        aspectRatioProvider: app.haptics.AspectRatioProvider, thumbAspectProvider: app.effects.ThumbAspectProvider,
        editorConfig: app.editor3.EditorConfig, editorBundle: editor.settings.EditorBundle,
        objectEditorConfig: editor.settings.ObjectEditorConfig, exportViewModel: app.editor.core.ExportViewModel,
        confirmationDialogProvider: app.home.dialogs.AlertDialogHelper, thumbCollectorsCache: app.editor4.ThumbCollectorRegistry,
        textColorPalette: text.overlay.TextColorPalette, fontLoader: text.overlay.SystemFontLoader,
        captionsProcessor: CaptionsProcessor, captionsStorage: app.captions.CaptionsStorage,
        editorPreferences: app.effects.EditorPreferences
    ) : this(context, editorSessionHelper, captionsProcessor) {
        cameraViewModel = effectsRepository
        sizeCalculator = app.effects6.MediaSizeCalculator(mediaSizeResolver, mediaResolutionProvider, aspectRatioProvider)
    }

    /** The clip's ranges whose sound the captions are made from. */
    var audioSource: List<VideoRecordRange> = emptyList()

    @JvmField val languageLiveData = MutableLiveData<CaptionLanguage?>()
    @JvmField val captionsLiveData = androidx.lifecycle.h0_2<List<CheckableData>>()
    @JvmField val captionsModeLiveData = MutableLiveData<CaptionsActionState>()
    @JvmField var captionsSettings: CaptionsResult? = null
    @JvmField var isInitialized = false
    @JvmField val captionsPreviewScrollerEnabled = MutableLiveData(false)
    @JvmField val isPlayingLiveData = MutableLiveData(false)
    /** The captions list as shown: each caption with whether it plays now (the checked one, while playing; EffectStateMapper). */
    @JvmField val mergedLiveData = androidx.lifecycle.g0_2<List<CheckableData>>().apply {
        addSource(captionsLiveData) { EffectStateMapper(this@EffectEditorCaptionsViewModel, 0).invoke(it) }
        addSource(isPlayingLiveData) { EffectStateMapper(this@EffectEditorCaptionsViewModel, 1).invoke(it) }
    }
    @JvmField val playbackPositionLiveData = MutableLiveData(0)
    @JvmField val playableSegmentLiveData = MutableLiveData<PlayableCaptionSegment>()
    @JvmField val effectsLiveData = MutableLiveData<List<TimelineEffect>>(emptyList())
    @JvmField var initialCaptionStyle = CaptionsStyle(Alignment.DEFAULT, 0, true, Color.WHITE)
    @JvmField var nextTimelineIndex = 0
    @JvmField val connectionManager = ConnectionManager(context)

    val effects: List<TimelineEffect> get() = effectsLiveData.value.orEmpty()

    init {
        viewModelScope.launch { captionsProcessor.progressFlow.collect(EffectStateCollector(this@EffectEditorCaptionsViewModel, 0)) }
        viewModelScope.launch { captionsProcessor.stateFlow.collect(EffectStateCollector(this@EffectEditorCaptionsViewModel, 1)) }
        viewModelScope.launch(block = CaptionsStateCollector(this))
    }

    fun setCaptionsPreviewScrollerEnabled(enabled: Boolean) {
        captionsPreviewScrollerEnabled.postValue(enabled)
    }

    fun isCaptionsAvailable(): Boolean = languageLiveData.value != null && audioSource.isNotEmpty()

    fun startCaptionsIfAvailable() {
        if (isCaptionsAvailable()) startCaptions()
    }

    /** A pass over the clip's ranges for the chosen language. */
    fun startCaptions() {
        val language = languageLiveData.value ?: throw IllegalArgumentException("Required value was null.")
        captionsProcessor.uploadAudio(viewModelScope, language, audioSource)
    }

    /**
     * Written from RestartCaptions (nowhere in the first commit; it runs this on IO before the pass restarts): the
     * captions made so far and their text effects are dropped (posted, off the main thread), and the transcription
     * kept for the current language with them, so the restarted pass asks the server anew.
     */
    fun reloadCaptions() {
        captionsProcessor.clearLanguageCache()
        captionsLiveData.postValue(emptyList())
        effectsLiveData.postValue(effects.filterNot { com.bumptech.glide.c_2.Z(it) })
    }

    /** Written from RestartCaptions: the captions sheet shows the restarted pass from its start. */
    fun requestTranscription() {
        captionsModeLiveData.postValue(captions.Progress(0))
    }

    fun stopCaptions() {
        captionsProcessor.stopProcessing()
    }

    fun playCaptions(play: Boolean) {
        isPlayingLiveData.postValue(play)
    }

    /** Moves playback to [positionMs], as its callers pass it: a caption's start time (0 the clip's start). */
    fun seekToCaption(positionMs: Int) {
        playbackPositionLiveData.postValue(positionMs)
    }

    /** The caption being edited in the caption edit sheet (its taps set it, leaving the sheet clears it). */
    @JvmField var selectedCaption: CaptionsData? = null

    /** The list the caption edit sheet shows: the captions as shown, with their playing state. */
    val editingCaptionsLiveData: LiveData<List<CheckableData>> get() = mergedLiveData

    /** Marks [caption] as the checked one in the captions list (a tap on it in the caption edit sheet). */
    fun updateCaptionSelection(caption: CaptionsData) {
        captionsLiveData.value = captionsLiveData.value?.map { CheckableData(it.data, it.data == caption) }
    }

    fun setPlayableSegment(segment: PlayableCaptionSegment) {
        playableSegmentLiveData.postValue(segment)
    }

    fun filterByClass(effectType: Class<*>, list: List<*>): List<*> = list.filter { effectType.isInstance(it) }

    /** [effect] in place of the one with its uuid, here and on the timeline (whose lanes calculateLayer reads). */
    fun addEffect(effect: TimelineEffect) {
        effectsLiveData.value = effects.filterNot { it.uuid == effect.uuid } + effect
        removeEffectAndReloadMask(effect)
        // A selected effect that is replaced (edited, or moved on the board) stays selected as it is now.
        if (selectedEffectLiveData.value?.uuid == effect.uuid) updateSelectedEffect(effect as app.effects5.BaseObjectEffect)
    }

    fun removeEffect(effect: TimelineEffect) {
        effectsLiveData.value = effects.filterNot { it.uuid == effect.uuid }
    }

    /** The effects as the editor's timeline holds them (SyncEffectsLambda brings them to [effects]). */
    @JvmField var timelineEffects: List<TimelineEffect> = emptyList()
    /** Effects set aside while the captions are edited (RefreshEffectsSuspend puts them back). */
    @JvmField var excludedEffects: List<app.effects5.BaseObjectEffect> = emptyList()
    /** The effects' rows as the timeline lists them, after each sync. */
    @JvmField val effectsState = MutableLiveData<List<CheckableData>>()
    /** Told after each sync whether any effect remains. */
    @JvmField val hasCaptions = MutableSharedFlow<CaptionsChanged>(replay = 1)

    fun toEffectStates(effects: List<TimelineEffect>): List<CheckableData> = effects.map { CheckableData(it, false) }

    /** Takes [effect] off the timeline. */
    fun releaseEffect(effect: TimelineEffect) {
        timelineEffects = timelineEffects - effect
    }

    fun detachEffect(effect: TimelineEffect) = releaseEffect(effect)

    /** Puts [effect] on the timeline in place of the one with its uuid. */
    fun removeEffectAndReloadMask(effect: TimelineEffect) {
        timelineEffects = timelineEffects.filterNot { it.uuid == effect.uuid } + effect
    }

    fun replaceCaptionEffect(effect: TextEffect) = removeEffectAndReloadMask(effect)

    /**
     * The captions' effects follow the captions list as shown (emptied or filtered by the sheet and the delete dialog,
     * a caption's effect kept while a shown caption spans its time), then the timeline follows the effects.
     */
    fun syncEffectsWithTimeline() {
        val shown = mergedLiveData.value.orEmpty().map { (it.data as captions.CaptionsEditingData).captionsData }
        effectsLiveData.value = effects.filter { effect ->
            !com.bumptech.glide.c_2.Z(effect) || shown.any { it.startTime == effect.startOnTimelineMs && it.endTime == effect.startOnTimelineMs + effect.effectDurationMs }
        }
        viewModelScope.launch(block = SyncEffectsLambda(this))
    }

    /** The session helper under the name the effects' save reads (SaveEffectsCoroutine). */
    @JvmField val sessionHelper: EditorEvents = editorSessionHelper

    /** Where a picked media is kept (SaveMediaLambda): the session's stickers directory, as the editor's sticker loader keeps it. */
    val stickerRepository by lazy { app.session.StickerLoader { (sessionHelper as app.editor3.EditorSessionHelper).getStickersDir() } }

    /** Deletes the session's files of [effect] (named after its uuid), as the timeline's view models do. */
    fun dispatchEffectUpdate(effect: TimelineEffect) {
        (editorSessionHelper as app.editor3.EditorSessionHelper).deleteFilesMatching(app.feature.actions.FileNameMatcher(effect.uuid.toString(), 11))
    }

    /** Writes [effects] into the session file (SaveEffectsCoroutine). */
    suspend fun saveEffects(effects: List<TimelineEffect>) {
        kotlinx.coroutines.coroutineScope { (SaveEffectsCoroutine(this@EffectEditorCaptionsViewModel, effects, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this) }
    }

    /** The style the captions' text is drawn in, once the captions sheet has one (CaptionChangesClickListener). */
    @JvmField val selectedCaptionLiveData = MutableLiveData<CaptionsStyle>()
    /** The text colours; its default is the captions' colour while no style is chosen. */
    @JvmField val colorProvider = text.overlay.TextColorPalette()

    // What the captions' style sheet (CaptionsBottomSheet and its handlers) reads and calls, written from them.

    /** The languages the sheet offers, the current one selected (the language rows; a tap marks another). */
    @JvmField val captionsSelectorLiveData = androidx.lifecycle.h0_2<List<captions.CaptionsLanguageSelectionItem>>(
        CaptionLanguage.values().map { captions.CaptionsLanguageSelectionItem(it, it == languageLiveData.value) })
    /** The sheet's mode (language choice, style editing, the captions, progress) is the captions' mode. */
    val captionsActionState: LiveData<CaptionsActionState> get() = captionsModeLiveData
    fun setActionState(state: CaptionsActionState) {
        captionsModeLiveData.value = state
    }
    /** The captions' last state from the processor, which the sheet's done reads when leaving the languages. */
    val requestState: CaptionsResult? get() = captionsSettings
    @JvmField val selectedTypefaceLiveData = MutableLiveData<text.overlay.TextOnVideoTypeface>()
    /** The fonts the sheet offers: the system's, as the text editor's. */
    @JvmField val typefacesLiveData = MutableLiveData(text.overlay.SystemFontLoader().systemFonts)
    val captionsPreviewFlow: kotlinx.coroutines.flow.Flow<Boolean> get() = captionsPreviewScrollerEnabled.asFlow()
    @JvmField val containerHeightLiveData = MutableLiveData<Int>()
    @JvmField val dismissEventLiveData = MutableLiveData<Unit>()
    /** The captions sheet's discard answers (CaptionsStateCollector hands them to EventHandler signal 3). */
    val eventFlow = MutableSharedFlow<captions.DiscardCaptionsEvent>(extraBufferCapacity = 1)
    @JvmField val transcribeStateLiveData = MutableLiveData<app.dialog.OneShotValue>()
    val isPlaying: Boolean get() = isPlayingLiveData.value == true
    val dialogManager get() = confirmDialogHelper
    /** The visible effects as the sheet's done left them. */
    @JvmField var effectsSnapshot: List<TimelineEffect> = emptyList()

    /** The captions' text effects redrawn in [style]: the sheet's style while it is edited, or the one put back. */
    fun updateCaptionSelection(style: CaptionsStyle) {
        effects.filter { com.bumptech.glide.c_2.Z(it) }.forEach { updateCaptionBitmap(it as TextEffect, style) }
    }
    fun updateCaptionIfActive(style: CaptionsStyle) = updateCaptionSelection(style)
    fun updateStyle(style: CaptionsStyle) = updateCaptionSelection(style)

    companion object {
        /** The captions' text effects among [effects]. */
        @JvmStatic fun filterVisibleEffects(effects: List<TimelineEffect>): List<TimelineEffect> =
            effects.filter { com.bumptech.glide.c_2.Z(it) }
    }

    /** Moves playback back to the caption being edited (the edit sheet's close and apply). */
    fun seekToActiveCaption() {
        selectedCaption?.let { seekToCaption(it.startTime.toInt()) }
    }

    /** The captions list with the edit sheet's texts applied. */
    fun notifyCheckableCaptions(captions: List<CheckableData>) {
        captionsLiveData.value = captions
    }

    /** Redraws [effect]'s text in [style] and puts it in place of the effect with its uuid, here and on the timeline. */
    fun updateCaptionBitmap(effect: TextEffect, style: CaptionsStyle) {
        val drawn = createCaptionEffect(CaptionsData(effect.uuid.uuid, effect.startOnTimelineMs,
            effect.startOnTimelineMs + effect.effectDurationMs, effect.appearanceParams.text), style, effect.timelineIndex)
        val updated = TextEffect.copy(effect, null, 0L, 0L, 0, null, 0L, drawn.appearanceParams, drawn.bitmap, 0x3F)
        addEffect(updated)
        replaceCaptionEffect(updated)
    }

    /** A colour as the style holds it: a colour resource (the sheet's palette) or a colour. */
    private fun colorOf(value: Int): Int = if (value ushr 24 == 0x7f) context.getColor(value) else value

    /** A caption's text effect over its time span, drawn in the initial caption style. */
    fun createCaptionEffect(track: CaptionsData, style: CaptionsStyle = initialCaptionStyle,
                            timelineIndex: Int = nextTimelineIndex++): TextEffect {
        val appearance = TextOnVideoAppearanceParams(style.isTextFillBackground, style.alignment.index,
            if (style.isTextFillBackground) Color.BLACK else style.selectedColorRes, style.selectedColorRes,
            style.typeFaceIndex, true, track.text, "")
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 48f; color = colorOf(appearance.foregroundColorRes) }
        val width = paint.measureText(track.text).toInt().coerceAtLeast(1) + 16
        val height = (paint.fontSpacing.toInt() + 16).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            if (style.isTextFillBackground) drawColor(colorOf(appearance.backgroundColorRes))
            drawText(track.text, 8f, 8f - paint.ascent(), paint)
        }
        return TextEffect(ParcelUuid(track.uuid ?: UUID.randomUUID()), track.startTime, track.endTime - track.startTime,
            timelineIndex, ObjectEffectCoordinatesParams(), System.currentTimeMillis(), appearance, bitmap, true)
    }

    // What the captions editor's screen (EffectEditorFragment and its Java helpers) reads and calls, written from them.

    /** The effect and type that the screen was opened with; the effect, when given, is selected once it is listed. */
    var editorArgs: EffectEditorArgs? = null
    /** Whether the screen is the captions' (its editor button asks for captions and opens their sheet). */
    var captionsEnabled = false
    /** The clips' player (the SDK's editor player stand-in), from the screen's surface until it is destroyed. */
    var player: app.effects.controller.PlaybackListener? = null
    /** The effects as the screen opened with them (its back without changes closes, else asks to reset to them). */
    @JvmField var initialEffects: List<TimelineEffect> = emptyList()
    @JvmField val objectEditorConfig = EffectEditorConfig(3, Long.MAX_VALUE)
    val timelineConfig: EffectEditorConfig get() = objectEditorConfig
    val timelineCount: Int get() = nextTimelineIndex
    /** The playing state (the play button). */
    val editorState: LiveData<Boolean> get() = isPlayingLiveData
    /** Playback errors, once each (ErrorObserver kind 0). */
    @JvmField val boardEffects = MutableLiveData<app.dialog.OneShotValue>()
    val playbackPosition: LiveData<Int> get() = playbackPositionLiveData
    /** The clips' thumbnails' measure, for the timeline. */
    @JvmField val captionsProgress = MutableLiveData<com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta?>()
    @JvmField val thumbsFlow = MutableSharedFlow<Map<ParcelUuid, List<Bitmap?>>>(replay = 1)
    val effectsData: LiveData<List<TimelineEffect>> get() = effectsLiveData
    @JvmField val effectsStateLiveData: LiveData<List<TimelineEffect>> = effectsLiveData
    /** The effect selected on the board or the timeline. */
    @JvmField val selectedEffectLiveData = androidx.lifecycle.h0_2<app.effects5.BaseObjectEffect?>()
    val errorEvent: LiveData<app.effects5.BaseObjectEffect?> get() = selectedEffectLiveData
    /** Whether the add actions (sticker, text, captions) are on: while no captions pass runs (as canOpenEditor). */
    val captionsFlow: kotlinx.coroutines.flow.Flow<Boolean> get() = captionsProcessor.stateFlow.map { it !is captions2.CaptionsInProgress }
    /** Editor errors, once each (ErrorObserver kind 1). */
    @JvmField val playbackState = MutableLiveData<app.dialog.OneShotValue>()
    /** Where the video is drawn (the board follows it). */
    @JvmField val messageEvent = MutableLiveData<app.gl.ScreenViewport>()
    /** Asks the screen, once, to open the editor of its type (or the captions' sheet): posted when opened with no effect. */
    @JvmField val captionsAvailability = MutableLiveData<app.dialog.OneShotValue>()
    @JvmField val confirmDialogHelper = app.home.dialogs.AlertDialogHelper()
    @JvmField val effectStorage = EffectStorage(editorSessionHelper)

    /** The player made for the surface over the clips; the effects as they are now are kept to reset to. */
    fun initPlayer(holder: android.view.SurfaceHolder, ranges: List<VideoRecordRange>) {
        audioSource = ranges
        objectEditorConfig.maxDurationMs = ranges.sumOf { it.durationMs }
        initialEffects = effects
        // The new screen's board is not laid out yet: the video is placed in it once it is (boardSize), not where the
        // last screen's board had it, so that the kept texts and stickers are placed on the board as it stands.
        messageEvent.value = null
        player = app.effects.controller.PlaybackListener(null, null, null, context).apply { setSurfaceHolder(holder); setEffects(0, ranges); start(videoSize()) }
        timelineAdapter.setSizes(ranges)
        // The session's effects are read back (LoadEffects), then set up by InitEffectsCoroutine: the given effect
        // selected once listed, or, with none given and none of the type there, the screen asked to open its editor.
        viewModelScope.launch { loadEffects() }
    }

    fun onSurfaceDestroyed() {
        player = null
    }

    /** The screen stopped: playback pauses. */
    fun onEditorStopped() = updateEditingState(false, false)

    fun updateEditingState(playing: Boolean, @Suppress("UNUSED_PARAMETER") force: Boolean) {
        player?.setPlaying(playing)
        isPlayingLiveData.value = playing
    }

    fun togglePlayback() = updateEditingState(!(isPlayingLiveData.value ?: false), false)

    /** An editor opens over the screen only while no captions are being made. */
    fun canOpenEditor(): Boolean = captionsSettings !is captions2.CaptionsInProgress

    fun seekTo(positionMs: Int) {
        player?.seekTo(positionMs)
        playbackPositionLiveData.value = positionMs
    }

    fun updateSelectedEffect(effect: app.effects5.BaseObjectEffect) {
        selectedEffectLiveData.value = effect
    }

    /** A tapped timeline block: selected, or unselected when it was. */
    fun toggleEffect(effect: app.effects5.BaseObjectEffect?) {
        selectedEffectLiveData.value = if (effect == null || effect == selectedEffectLiveData.value) null else effect
    }

    fun clearSelection() {
        selectedEffectLiveData.value = null
    }

    fun deleteSelectedEffect() {
        selectedEffectLiveData.value?.let { removeEffect(it); dispatchEffectUpdate(it) }
        selectedEffectLiveData.value = null
    }

    /** An edited effect in place of the one with its uuid; an edited text's picture is kept, as a new one's. */
    fun updateEffect(effect: TimelineEffect) {
        addEffect(effect)
        if (effect is TextEffect) effectStorage.saveBitmap(effect.uuid, effect.bitmap, true)
    }

    fun addEffectTiming(effect: TimelineEffect) = addEffect(effect)

    /** A caption moved on the board: every caption takes its new place. */
    fun updateObjectCoordinates(from: ObjectEffectCoordinatesParams, to: ObjectEffectCoordinatesParams) {
        if (from == to) return
        effectsLiveData.value = effects.map {
            if (it is TextEffect && com.bumptech.glide.c_2.Z(it)) TextEffect.copy(it, null, 0L, 0L, 0, to, System.currentTimeMillis(), null, null, 0xcf) else it
        }
    }

    fun hasCaptionEffects(): Boolean = effects.any { com.bumptech.glide.c_2.Z(it) }

    /** Captions asked for: a pass starts when a language and clips are there. */
    fun requestCaptions() = startCaptionsIfAvailable()

    /** New captions: the pass stops and the captions and their effects are dropped. */
    fun resetCaptions() {
        stopCaptions()
        captionsLiveData.value = emptyList()
        effectsLiveData.value = effects.filterNot { com.bumptech.glide.c_2.Z(it) }
    }

    /** The effects put back as the screen opened with them. */
    fun resetEffects() {
        effectsLiveData.value = initialEffects
    }

    /** The first lane free over start to start plus duration, or a new lane. */
    fun calculateLayer(effects: List<TimelineEffect>, startMs: Long, durationMs: Long): Int {
        val end = startMs + durationMs
        for (lane in 0 until nextTimelineIndex) {
            if (effects.none { it.timelineIndex == lane && it.startOnTimelineMs < end && startMs < it.startOnTimelineMs + it.effectDurationMs }) return lane
        }
        return nextTimelineIndex++
    }

    /** A new effect lasts three seconds, or to the end of the clips when less is left. */
    fun effectDuration(): Long {
        val left = objectEditorConfig.maxDurationMs - (playbackPositionLiveData.value ?: 0)
        return if (left in 1 until 3_000L) left else 3_000L
    }

    /**
     * The size of the video's frame, the canvas that the player draws it and its effects on (getOptimalSize): a new
     * text or sticker is placed on it in its pixels (createObjectEffectCoordinatesParams), as the board reads them.
     */
    fun videoSize(): android.util.Size = getOptimalSize()

    /** The board's size, once laid out: the video stands fitted and centred in it (messageEvent), once the player reports its size. */
    var boardSize: android.util.Size? = null
        set(value) {
            field = value
            val video = player?.videoSize ?: return
            if (value != null) messageEvent.value = app.gl.ScreenViewport().also { app.gl.ScreenViewport.fit(it, value.width, value.height, video.width, video.height) }
        }

    /**
     * The resolver, resolution and aspect-ratio provider that the canvas is worked out from: the first commit's
     * constructor hands them in; made with the short one, the graph's are read.
     */
    @JvmField var sizeCalculator: app.effects6.MediaSizeCalculator? = null

    /**
     * The canvas the effects are drawn on (the board's callback, EffectEditorHandler, reads it as its size; LoadEffects
     * sizes the blurs' masks by it), as the editor works it out (EditorViewModel.computeCanvasSize, the first commit's
     * TimelineBaseViewModel.getOptimalSize): the preview size at the optimal resolution for the session's aspect
     * ratio, else the provider's. The video stands fitted in it.
     */
    fun getOptimalSize(): android.util.Size {
        val sizes = sizeCalculator ?: org.koin.java.KoinJavaComponent.get(app.effects6.MediaSizeCalculator::class.java)
        val aspectRatio = app.editor3.SessionJsonSerializer.readAspectSettings((editorSessionHelper as app.editor3.EditorSessionHelper).getSessionFile())
            ?.aspectRatio ?: (sizes.aspectRatioProvider as app.haptics.AspectRatioProvider2).getAspectRatio()
        return (sizes.mediaSizeResolver as app.effects.frame.ResolutionSizeCalculator)
            .getPreviewSize(sizes.mediaResolutionProvider.performanceClass.getOptimalResolution(), aspectRatio)
    }

    /** A sticker's picture is shown from its effect: the effects are posted again so the board loads it. */
    fun loadSticker(@Suppress("UNUSED_PARAMETER") uuid: ParcelUuid, @Suppress("UNUSED_PARAMETER") uri: android.net.Uri,
                    @Suppress("UNUSED_PARAMETER") mediaType: Any?) {
        effectsLiveData.value = effects
    }

    // What the timeline's callback (EditorTimelineCallback kind 2) reads, written from it: the clips' thumbnails asked
    // of the SDK's collector as the timeline view models ask them, the times' format, the drag's vibration, the lanes.
    @JvmField val thumbAspectProvider = app.effects.ThumbAspectProvider()
    @JvmField val timelineDurationFormatter: app.effects7.TimeFormatter = app.util.time.DurationFormatter(4)
    @JvmField val vibrationManager = app.haptics.VibratorHelper(context)
    private val thumbCollectors = app.editor4.ThumbCollectorRegistry(context)

    fun applyEffects(effects: List<TimelineEffect>, @Suppress("UNUSED_PARAMETER") force: Boolean) {
        effectsLiveData.value = effects
    }

    fun loadThumbs(thumbParams: app.timeline.ThumbParams, videos: List<*>) {
        val config = com.fenriro.sdk.ve.thumbs.ThumbsConfig(thumbParams.imageWidth, thumbParams.imageHeight, thumbParams.numImagesPerScreen * thumbParams.scale, 10000L, true)
        val requests = videos.map { it as VideoRecordRange; com.fenriro.sdk.ve.thumbs.ThumbVideoRequestParams(it.mediaId, it.sourceUri, LongRange(it.playFromMs, it.playToMs), it.rotation) }
        val handler = thumbCollectors.collectorFor("captions", com.fenriro.sdk.ve.thumbs.ThumbMessageHandler(thumbConsumer), null)
        handler.requestThumbs(com.fenriro.sdk.ve.thumbs.FilterViewHolder(config, requests))
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler.restartCollection(handler)
    }

    private val thumbConsumer = object : com.fenriro.sdk.ve.thumbs.ThumbConsumer {
        override fun onMetaCollected(meta: com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) = captionsProgress.postValue(meta)
        override fun onThumbs(thumbs: Map<ParcelUuid, List<Bitmap?>>) { thumbsFlow.tryEmit(thumbs) }
        override fun onError(error: Throwable) {}
    }

    // What InitEffectsCoroutine (the screen set up from the given effects) reads, written from it.

    /** The editor's effects (the graph's EditorEffectController): the blurs are rebuilt in it. */
    @JvmField var cameraViewModel = app.editor4.EditorEffectController(editorSessionHelper)
    /** The player surface's transform, through which the effects' quads are placed. */
    @JvmField val transformMatrix = android.graphics.Matrix()
    /** The clips' times as clip positions (the clips' lengths, set as the player starts). */
    @JvmField val timelineAdapter = app.video2.PositionIndex()
    /** The effect and type that the screen was opened with, as InitEffectsCoroutine reads them. */
    val captionsEffectInfo: ObjectEffectData? get() = editorArgs?.let { ObjectEffectData(it.effectUuid, it.effectType) }

    /** Sets the screen up from the session's effects (LoadEffects' last step): InitEffectsCoroutine on the view model's scope. */
    fun applyLoadedEffects(effects: List<app.effects5.BaseObjectEffect>) {
        viewModelScope.launch { (InitEffectsCoroutine(this@EffectEditorCaptionsViewModel, effects, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this) }
        initialEffects = this.effects
    }

    override fun onCleared() {
        thumbCollectors.releaseAll()
        captionsProcessor.release()
    }
}
