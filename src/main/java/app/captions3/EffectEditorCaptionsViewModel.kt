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

    /** The clip's ranges whose sound the captions are made from. */
    var audioSource: List<VideoRecordRange> = emptyList()

    @JvmField val languageLiveData = MutableLiveData<CaptionLanguage?>()
    @JvmField val captionsLiveData = MutableLiveData<List<CheckableData>>()
    @JvmField val captionsModeLiveData = MutableLiveData<CaptionsActionState>()
    @JvmField var captionsSettings: CaptionsResult? = null
    @JvmField var isInitialized = false
    @JvmField val captionsPreviewScrollerEnabled = MutableLiveData(false)
    @JvmField val isPlayingLiveData = MutableLiveData(false)
    /** The captions list as shown: each caption with whether it plays now (the checked one, while playing; EffectStateMapper). */
    @JvmField val mergedLiveData = MediatorLiveData<List<CheckableData>>().apply {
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

    fun addEffect(effect: TimelineEffect) {
        effectsLiveData.value = effects.filterNot { it.uuid == effect.uuid } + effect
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

    /** A caption's text effect over its time span, drawn in the initial caption style. */
    fun createCaptionEffect(track: CaptionsData, style: CaptionsStyle = initialCaptionStyle,
                            timelineIndex: Int = nextTimelineIndex++): TextEffect {
        val appearance = TextOnVideoAppearanceParams(style.isTextFillBackground, style.alignment.index,
            if (style.isTextFillBackground) Color.BLACK else style.selectedColorRes, style.selectedColorRes,
            style.typeFaceIndex, true, track.text, "")
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 48f; color = appearance.foregroundColorRes }
        val width = paint.measureText(track.text).toInt().coerceAtLeast(1) + 16
        val height = (paint.fontSpacing.toInt() + 16).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            if (style.isTextFillBackground) drawColor(appearance.backgroundColorRes)
            drawText(track.text, 8f, 8f - paint.ascent(), paint)
        }
        return TextEffect(ParcelUuid(track.uuid ?: UUID.randomUUID()), track.startTime, track.endTime - track.startTime,
            timelineIndex, ObjectEffectCoordinatesParams(), System.currentTimeMillis(), appearance, bitmap, true)
    }

    override fun onCleared() {
        captionsProcessor.release()
    }
}
