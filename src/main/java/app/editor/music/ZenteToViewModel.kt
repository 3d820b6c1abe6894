/*
 * Drives the music editing screen on top of the shared timeline view model: it keeps music tracks
 * in the effects repository and sends them to the player, trims tracks with fitted fades, changes
 * original and music volume, and records an extra voice track. Screen changes go through
 * editorState, which editorScreen mirrors and onBackPressed reads to decide what back does. A
 * voice take starts with prepareVoiceRecording, which builds the AudioRecord only while playing
 * and enters START_VOICE_RECORDING. stopVoiceRecording then enters STOP_VOICE_RECORDING and starts
 * the saving coroutine, while cancelVoiceRecording or restartVoiceRecording drop the take. A
 * listener on the repository's musicListeners sends its music list to the player until release
 * removes it.
 */
package app.editor.music

import android.content.Context
import android.media.AudioRecord
import android.util.Log
import android.util.Range
import androidx.core.net.toFile
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio2.AudioRecorder
import app.editor3.EditorEvents as DecodeUtils
import app.draft.DraftManager
import app.editor4.EditorEffectController as EffectsRepository
import app.effects.ThumbAspectProvider as MediaSizeProvider
import app.editor4.RecordRangeCalculator
import app.editor4.ThumbCollectorRegistry
import app.editor4.VoiceRecord
import app.effects.drawer.MaskRendererFactory
import app.effects.event.RendererPool
import app.effects.event.ScaleMode
import app.effects.timing.fitToDuration
import app.editor5.EffectsUtils
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeResolver
import app.effects6.appDispatchers
import app.effects7.DraftStore
import app.effects7.MediaSource
import app.effects7.TimeFormatter
import app.effects7.TrackDataValidator
import app.dialog.OneShotValue as Event
import app.dialog.GalleryNavigator as MusicTrackProvider
import app.haptics.AspectRatioProvider
import app.haptics.MusicDataExtractor
import app.haptics.VibratorHelper
import app.home.dialogs.AlertDialogHelper
import app.media.trim.Equalizer
import app.zenteto.MusicEffectEditor
import app.zenteto.MusicEffectList as EffectActionsProvider
import app.zenteto.EffectsCatalog
import app.zenteto.ZenteToConfig
import app.zenteto.MusicTrimmerData
import app.audio2.AudioRecorder as VoiceAudioRecorder
import app.sticker.flow.TimelineBaseViewModel as BaseTimelineViewModel
import app.timeline.editor.DefaultEditorAction
import app.editor.music.EditorAction as EditorScreen
import app.draft.currentDraft
import app.dialog.OneShotValue
import effects.LoadingStatus
import app.timeline.editor.NoOpEditorAction
import app.timeline.error.AudioRecordState
import app.timeline.editor.EditorError
import com.fenriro.sdk.core.effects.FadeEffect as l_2
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Most constructor arguments go to the base timeline view model. The music-specific ones are kept
 * as fields below, and several are cast at use to their concrete recorder, player or draft types.
 */
class ZenteToViewModel(
    context: Context,
    videoPlayerProvider: RendererPool,
    maskRenderFactory: MaskRendererFactory,
    effectRepository: EffectsRepository,
    mediaSizeResolver: MediaSizeResolver,
    mediaResolutionProvider: MediaResolutionProvider,
    vibrationManager: VibratorHelper,
    timelineDurationFormatter: TimeFormatter,
    sessionHelper: DecodeUtils,
    playerScaleType: ScaleMode,
    aspectRatioProvider: AspectRatioProvider,
    thumbAspectProvider: MediaSizeProvider,
    zenteToConfig: ZenteToConfig,
    editMusicPlayer: EditMusicPlayer,
    trimmerDurationFormatter: TimeFormatter,
    actionsProvider: EffectActionsProvider,
    trackDataValidator: TrackDataValidator,
    musicTrackProvider: MusicTrackProvider,
    musicDataExtractor: MusicDataExtractor,
    voiceRecorder: AudioRecorder,
    draftManager: MediaSource,
    equalizer: Equalizer,
    equalizerEffectsHandler: EffectsCatalog,
    confirmationDialogProvider: AlertDialogHelper,
    audioTrackHolder: DraftStore,
    thumbCollectorsCache: ThumbCollectorRegistry,
    pipVolumeParamsProvider: RecordRangeCalculator
) : BaseTimelineViewModel<EditorMusicEffect>(
    context,
    videoPlayerProvider,
    maskRenderFactory,
    effectRepository,
    sessionHelper,
    mediaSizeResolver,
    vibrationManager,
    timelineDurationFormatter,
    mediaResolutionProvider,
    playerScaleType,
    aspectRatioProvider,
    thumbAspectProvider,
    thumbCollectorsCache
) {

    @JvmField val zenteToConfig = zenteToConfig
    @JvmField val editMusicPlayer = editMusicPlayer
    val trimmerDurationFormatter = trimmerDurationFormatter
    val actionsProvider = actionsProvider
    val trackDataValidator = trackDataValidator
    @JvmField val musicTrackProvider = musicTrackProvider
    val musicDataExtractor = musicDataExtractor
    @JvmField val voiceRecorder = voiceRecorder
    val draftManager = draftManager
    val audioTransformer = equalizer
    @JvmField val equalizerEffectsHandler = equalizerEffectsHandler

    /** The equalizer preset's transform in progress (EditTrackDialog's item click starts it, its dismissal cancels it). */
    @JvmField var previewJob: Job? = null
    @JvmField val confirmationDialogProvider = confirmationDialogProvider
    @JvmField val audioTrackHolder = audioTrackHolder
    @JvmField val pipVolumeParamsProvider = pipVolumeParamsProvider

    /**
     * Timeline position where the current voice take started; restartVoiceRecording stops the
     * player's recording at it.
     */
    var recordStartPositionMs = 0

    /**
     * Timeline position at which stopVoiceRecording ended the take, read from currentPositionMs
     * with 0 when unset.
     */
    var recordEndPositionMs = 0

    /**
     * Trimmed part of the current track in milliseconds, computed by onTrimRangeChanged from a
     * percent range.
     */
    val trimmedRangeMs = MutableLiveData<LongRange>()

    val trackerModels = MutableLiveData<List<TrackerModel>>()

    /**
     * Last list passed to updatePlayerEffects; hasEffect checks uuids against it.
     */
    var appliedEffects: List<EditorMusicEffect> = emptyList()

    val recordStateEvent = MutableLiveData<Event>()

    /**
     * Current screen state, starting at EDIT_MUSIC; setViewState writes it with value, other paths
     * with postValue.
     */
    val editorState = MutableLiveData(EditorScreen.EDIT_MUSIC)

    /**
     * Emits [EditorScreen] navigation events
     */
    val editorScreen: MediatorLiveData<EditorScreen> = MediatorLiveData<EditorScreen>().also { mediator ->
        mediator.addSource(editorState) { mediator.value = it }
    }

    /**
     * Fires once with true when back is pressed on the EDIT_MUSIC screen.
     */
    val closeEvent = MutableLiveData<Event>()

    /**
     * Volumes before editing, both starting at the full level 1f.
     */
    @JvmField var initialOriginalVolume = 1f
    @JvmField var initialMusicVolume = 1f

    /**
     * Last original-video volume applied by setOriginalVolume.
     */
    val originalVolumeState = MutableLiveData<Float>()

    val trimmingData = MutableLiveData<MusicTrimmerData>()

    /**
     * Merges direct trimmer updates from trimmingData with changes of currentEffect; whichever
     * emits last sets the value that onTrimRangeChanged reads back.
     */
    val trimmerState: MediatorLiveData<MusicTrimmerData> = MediatorLiveData<MusicTrimmerData>().also { mediator ->
        mediator.addSource(trimmingData) { mediator.value = it }
        mediator.addSource(currentEffect) { StateForwarder(mediator, 1).invoke(it) }
    }

    /**
     * Receives the recorder's errors once prepareVoiceRecording installs it as errorCallback.
     */
    private val errorHandler =
        AudioRecordErrorHandler(this)

    /**
     * Added to the repository's musicListeners in updatePlayerEffects and removed in release; it
     * ignores its argument and sends the repository's whole music list to the player.
     */
    private val effectsCallback: (Any?) -> Unit = {
        playerEvents?.setEffects(effectsRepository.musicEffects)
    }

    /**
     * Same LiveData as the handler's selection, which selectMusicEffect and updateEqualizer write.
     */
    val equalizerSelection = equalizerEffectsHandler.selection

    private val effectColor = zenteToConfig.effectColor

    /**
     * Recording of an additional voice
     */
    var voiceRecord: VoiceRecord? = null

    /**
     * Copy of a track kept by saveEffect; null until one is saved.
     */
    var musicEffectBackup: EditorMusicEffect? = null

    /** The edit dialog's cursor time in the track (its trimmer's redraws set it, its time label shows it). */
    val durationState = MutableLiveData<Long>()

    /** Keeps the track as the edit dialog's done left it (the kept form that AddTrackEffectCoroutine also sets). */
    fun saveEffect(effect: EditorMusicEffect) {
        musicEffectBackup = effect
    }

    /** The music screen showing this view model (ZenteToFragment.onCreate sets it). */
    var fragmentReference: java.lang.ref.WeakReference<ZenteToFragment>? = null

    /**
     * Timer of the running take; stopVoiceRecording cancels it on the main dispatcher.
     */
    var recordingTimerJob: Job? = null

    /**
     * Play state captured at the first handleVolumeChanges call of a gesture; null between
     * gestures.
     */
    private var wasPlaying: Boolean? = null

    /** The effects the add/apply jobs put on the timeline (AddMusicEffectJob, ApplyMusicEffectJob). */
    @JvmField
    val effectTracker = EffectTracker()

    /** Sets the equalizer selection to the preset of the effect the add/apply jobs put on the timeline. */
    fun updateEqualizer(effect: EditorMusicEffect) {
        equalizerEffectsHandler.selection.value = EffectsCatalog.toPresentationItems(
            equalizerEffectsHandler.effects, null, equalizerEffectsHandler.findMatchingEffect(effect.equalizerEffect))
    }

    override fun getSessionId(): String = "ZenteToViewModel"

    override fun getTimelineCount(): Int = zenteToConfig.musicTimelineCount

    /** Processing states that the recorder's error handler posts. */
    val viewState = MutableLiveData<OneShotValue>()

    /** A failed recording is dropped (AudioRecordErrorHandler). */
    fun resetRecording() = cancelVoiceRecording()

    override fun getEffectColor(): Int = effectColor

    /**
     * Loads wave data for the track's play URI and attaches it to a copy of the stored effect with
     * the same uuid, or of the given effect if none is stored, so stored fields win over the
     * caller's. It suspends for the load, so updatePlayerEffects runs it on IO.
     */
    suspend fun resolveEffectData(effect: EditorMusicEffect): EditorMusicEffect {
        val musicData = musicDataExtractor.loadInfo(effect.playUri)
        val storedEffect = getEffects().firstOrNull { it.uuid == effect.uuid } ?: effect
        return storedEffect.copy(
            waveData = musicData
        )
    }

    override fun onEffectSelected(effect: EditorMusicEffect) {
        selectMusicEffect(effect)
    }

    /**
     * Saves the list for hasEffect, applies it, adds the repository listener and shows the effects
     * at once. Then, on IO, each effect gets wave data and is appended to the repository through
     * addMusicEffect, which fits and filters it.
     */
    override fun updatePlayerEffects(effects: List<EditorMusicEffect>) {
        appliedEffects = effects
        applyEffects(effects, false)
        effectsRepository.musicListeners.add(effectsCallback)
        playerEvents?.setEffects(effects)
        viewModelScope.launch(appDispatchers.io) {
            effects.forEach { addMusicEffect(resolveEffectData(it)) }
        }
    }

    /**
     * Returns true only when no applied effect shares the uuid, so an effect that is not in the
     * list yields true.
     */
    override fun hasEffect(effect: EditorMusicEffect): Boolean {
        return appliedEffects.none { it.uuid == effect.uuid }
    }

    override fun createTimelineItems(startTime: Int, effects: List<EditorMusicEffect>):
            ArrayList<EditorMusicEffect> {
        // Shifts each copy back by startTime, so index 5 with startTime 2 becomes 3; the input
        // list is not changed.
        return effects.mapTo(ArrayList(effects.size)) { effect ->
            effect.copy(timelineIndex = effect.timelineIndex - startTime)
        }
    }

    /**
     * Order matters: the repository removal reads the id from voiceRecord, which deleteVoiceRecord
     * then clears. After that the recorder's job, AudioRecord and error callback are released and
     * cleared, the player seeks to 0 and the screen goes back to EDIT_MUSIC through postValue.
     */
    fun cancelVoiceRecording() {
        voiceRecord?.let { effectsRepository.removeMusicEffect(it.id) }
        deleteVoiceRecord()
        val recorder = voiceRecorder as VoiceAudioRecorder
        recorder.job?.cancel()
        recorder.audioRecord?.release()
        recorder.audioRecord = null
        recorder.errorCallback = null
        seekPlayer(0)
        editorState.postValue(EditorScreen.EDIT_MUSIC)
    }

    fun deleteVoiceRecord() {
        // Deletes the take's file. A RuntimeException from delete posts VOICE_RECORDING_ERROR and
        // is logged, and voiceRecord is cleared in every case.
        voiceRecord?.also { voice ->
            try {
                File(voice.voiceRecordingFilepath).delete()
            } catch (e: RuntimeException) {
                addEffectEvents.value = Event(EditorError.VOICE_RECORDING_ERROR)
                Log.w("ZenteToViewModel", e)
                logError("Deleting the output file caused an exception", e)
            }
        }
        voiceRecord = null
    }

    fun removeSelectedEffect() {
        // Does nothing without a selection. The second selectedEffect call reads the selection
        // again after the repository removal, and only an effect still selected is removed from
        // the timeline and stops recording.
        val effect = selectedEffect() ?: return
        effectsRepository.removeMusicEffect(effect.uuid)
        selectedEffect()?.let {
            removeEffect(it)
            stopRecording()
        }
    }

    fun onBackPressed() {
        // What back does depends on the screen. EDIT_MUSIC pauses and closes. A take that is
        // recording is stopped and kept. A take that is not recording yet, or is already stopped,
        // is cancelled. Volume editing returns to EDIT_MUSIC.
        when (editorScreen.value) {
            null -> Log.w("ZenteToViewModel", "Unhandled state - ${editorScreen.value}")
            EditorScreen.EDIT_MUSIC -> {
                setPlayState(false, false)
                closeEvent.value = Event(true)
            }
            EditorScreen.START_VOICE_RECORDING -> {
                if ((voiceRecorder as VoiceAudioRecorder).audioRecord?.recordingState == 3) { // RECORDSTATE_RECORDING
                    stopVoiceRecording()
                    setPlayState(false, false)
                    setViewState(EditorScreen.STOP_VOICE_RECORDING)
                } else {
                    cancelVoiceRecording()
                }
            }
            EditorScreen.STOP_VOICE_RECORDING -> cancelVoiceRecording()
            EditorScreen.EDIT_VIDEO_VOLUME -> editorState.postValue(EditorScreen.EDIT_MUSIC)
            else -> Unit
        }
    }

    fun prepareVoiceRecording() {
        // Builds the recorder only while playback runs; otherwise nothing changes.
        if (isPlaying()) {
            val recorder = voiceRecorder as VoiceAudioRecorder
            recorder.errorCallback = errorHandler
            // 120 ms converts to 0 whole seconds, so both sizes below start at 0 and the
            // minimum-buffer branch runs whenever getMinBufferSize reports a positive size.
            val recordDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(120L).toInt()
            var samplesCount = 48_000 * recordDurationSeconds
            var bufferSizeInBytes = recordDurationSeconds * 768_000
            val minBufferSize =
                AudioRecord.getMinBufferSize(48_000, 12, 2) // CHANNEL_IN_STEREO, ENCODING_PCM_16BIT
            if (bufferSizeInBytes < minBufferSize) {
                samplesCount = minBufferSize / 16
                bufferSizeInBytes = minBufferSize
            }
            val audioRecord = AudioRecord(
                1, // MediaRecorder.AudioSource.MIC,
                48_000,
                12, // CHANNEL_IN_STEREO,
                2, // ENCODING_PCM_16BIT,
                bufferSizeInBytes
            )
            // If initialization fails, the error goes to the handler installed above and the
            // AudioRecord is released; the recorder gets no AudioRecord and the screen stays as it
            // was.
            if (audioRecord.state != 1) {  // 1 - STATE_INITIALIZED
                recorder.errorCallback?.handleError(
                    RuntimeException("AudioRecord Initialization failed: " + audioRecord.state)
                )
                audioRecord.release()
                return
            }
            // Sizes and the AudioRecord are stored only after a successful init, and the screen
            // enters START_VOICE_RECORDING last.
            recorder.bufferSize = samplesCount * 8
            recorder.audioRecord = audioRecord
            setViewState(EditorScreen.START_VOICE_RECORDING)
        }
    }

    /**
     * @param userTracking true while the user is changing the volume. Otherwise false
     */
    fun handleVolumeChanges(userTracking: Boolean) {
        // Captures the play state once per gesture, so later tracking calls don't overwrite it
        // with the paused state set below.
        if (wasPlaying == null) wasPlaying = playingState.value

        Log.d("ZenteToViewModel", "handleVolumeChanges. User is changing = $userTracking")
        if (userTracking) {
            setPlayState(false, true)
        } else {
            // Resumes only if playback ran before the gesture, then clears the captured state for
            // the next gesture.
            if (wasPlaying == true) {
                viewModelScope.launch(Dispatchers.Main) {
                    setPlayState(true, false)
                }
            }
            wasPlaying = null
        }
    }

    /**
     * @param isActive Is volume changing mode active now?
     */
    fun onVolumeModeChanged(isActive: Boolean) {
        val effects: EffectsRepository = effectsRepository
        // Silences the player while volume mode is active: the original sound, the video effects
        // and a zero-volume copy of every music track are all muted, and the repository's tracks
        // keep their volumes.
        if (isActive) {
            playerEvents?.setVolume(0f)
            videoEffects = EffectsUtils.withVolume(videoEffects, 0f)
            playerEvents?.setEffects(-1, videoEffects)
            val musicEffects = effects.musicEffects.map { (it as EditorMusicEffect).copy(volume = 0f) }
            playerEvents?.setEffects(musicEffects)
        } else {
            // Restores the player from the repository: original volume on the player, musicVolume
            // on the video effects, and the unmuted music list.
            val originalVolume = effects.originalVolume
            val musicVolume = effects.musicVolume
            playerEvents?.setVolume(originalVolume)
            videoEffects = EffectsUtils.withVolume(videoEffects, musicVolume)
            playerEvents?.setEffects(-1, videoEffects)
            playerEvents?.setEffects(effects.musicEffects)
        }
    }

    fun onTrimRangeChanged(contentRange: Range<Float>) {
        val player = editMusicPlayer as MusicEffectEditor
        player.setTrimRange(contentRange)
        // The range is a percent of the track's source length. With a 10000 ms source and range
        // 20..70, the trimmed part is 2000..7000 ms, a 5000 ms chunk. Without a current effect the
        // duration is 0, so the range collapses to 0..0.
        val duration = currentEffect.value?.sourceDurationMs ?: 0L
        val durationMs = duration.toFloat()
        val startTimeMs = contentRange.lower.toFloat() * durationMs / 100
        val endTimeMs = contentRange.upper.toFloat() * durationMs / 100
        trimmedRangeMs.value = LongRange(startTimeMs.toLong(), endTimeMs.toLong())
        // The fades are refitted only when trimmerState already has a value.
        trimmerState.value?.also { oldEffectData ->
            val durationChunk = (endTimeMs - startTimeMs).toLong()
            val fadeEffect = oldEffectData.fadeEffect
            val fadeInDurationMs = fadeEffect.fadeInDurationMs
            val fadeOutDurationMs = fadeEffect.fadeOutDurationMs
            // Fits the fade durations into the trimmed duration
            val newEffects = if (fadeInDurationMs == 0L && fadeOutDurationMs == 0L) {
                // No fades stay as no fades.
                l_2(fadeInDurationMs, fadeOutDurationMs)
            } else {
                val fadeSum = fadeInDurationMs + fadeOutDurationMs
                when {
                    // Fades that fit the chunk are each capped at half of it: 3000 ms in and 1000
                    // ms out in a 5000 ms chunk become 2500 and 1000.
                    fadeSum < durationChunk -> {
                        val halfDuration = durationChunk / 2
                        l_2(
                            fadeInDurationMs.coerceIn(0L, halfDuration),
                            fadeEffect.fadeOutDurationMs.coerceIn(0L, halfDuration)
                        )
                    }
                    // Equal fades that don't fit split the chunk in two, and the rounded half goes
                    // to fade-in: 5001 ms gives 2501 and 2500.
                    fadeInDurationMs == fadeOutDurationMs -> {
                        val fadeIn = (durationChunk / 2f).roundToLong()
                        l_2(fadeIn, durationChunk - fadeIn)
                    }
                    else -> {
                        // Otherwise both fades scale by chunk over their sum, then each is capped
                        // at half the chunk. 4000 and 2000 in 5000 ms scale by 0.833 to 3333 and
                        // 1667, then fade-in is capped at 2500.
                        val ratio = durationChunk.toDouble() / fadeSum
                        val fadeIn = (fadeInDurationMs * ratio).roundToLong()
                        val halfDuration = durationChunk / 2
                        l_2(
                            fadeIn.coerceIn(0L, halfDuration),
                            (fadeOutDurationMs * ratio).roundToLong().coerceIn(0L, halfDuration)
                        )
                    }
                }
            }
            // The player gets the fitted fades, and trimmingData publishes them with the chunk
            // length, which trimmerState then forwards.
            player.fadeEffect = newEffects
            trimmingData.value = MusicTrimmerData.copy(oldEffectData, newEffects, durationChunk, 0f, 4)
        }
    }

    override fun getCurrentMedia(): EditorError? {
        // Checks run in order: track limit, then the time left after the cursor, then tracks near
        // it. With 10000 ms total, cursor 9500 and a 1000 ms minimum, NoOp is returned; null comes
        // back when getEffectsInRange finds tracks.
        val n = currentPositionMs.value ?: 0
        if (getEffects().size >= zenteToConfig.maxTracks) return EditorError.MAX_TRACKS
        if (totalDurationMs - n < zenteToConfig.minAudioDurationMs)
            return NoOpEditorAction.INSTANCE
        val effectsInRange = getEffectsInRange(getEffects(), n.toLong(), zenteToConfig.minAudioDurationMs)
        return if (effectsInRange.isEmpty()) DefaultEditorAction.INSTANCE else null
    }

    fun restartVoiceRecording() {
        // Same removal order as cancelVoiceRecording, but the recorder is kept. The player stops
        // recording at the take's start position and the screen returns to START_VOICE_RECORDING.
        voiceRecord?.let { effectsRepository.removeMusicEffect(it.id) }
        deleteVoiceRecord()
        playerEvents?.stopRecording(recordStartPositionMs)
        editorState.postValue(EditorScreen.START_VOICE_RECORDING)
    }

    /**
     * Selects the effect and sets the matching equalizer effect as the equalizer selection
     */
    fun selectMusicEffect(effect: EditorMusicEffect) {
        selectEffect(effect)
        val equalizerEffect = effect.equalizerEffect
        equalizerEffectsHandler.run {
            val matchingEffect = findMatchingEffect(equalizerEffect)
            selection.value = EffectsCatalog.toPresentationItems(effects, null, matchingEffect)
        }
    }

    /**
     * Stores the original video volume in the repository, applies it to the player, then publishes
     * it.
     */
    fun setOriginalVolume(volume: Float) {
        effectsRepository.originalVolume = volume
        playerEvents?.setVolume(volume)
        originalVolumeState.value = volume
    }

    /**
     * @param viewState is requested [EditorScreen]
     */
    fun setViewState(viewState: EditorScreen) {
        // Uses value, which LiveData allows only on the main thread, unlike the postValue calls
        // elsewhere.
        editorState.value = viewState
    }

    fun stopPlaybackAndRecording() {
        // Only an AudioRecord that is recording gets stopped; playback then pauses and
        // lastPlayPosition is reset to -1.
        if ((voiceRecorder as VoiceAudioRecorder).audioRecord?.recordingState == 3) { // RECORDSTATE_RECORDING
            stopVoiceRecording()
        }
        setPlayState(false, false)
        lastPlayPosition = -1
    }

    /**
     * Stops voice recording
     */
    fun stopVoiceRecording() {
        // The end position is read from the cursor, or 0 if it is unset. The timer is cancelled on
        // the main dispatcher while VoiceRecordCoroutine runs on IO.
        setViewState(EditorScreen.STOP_VOICE_RECORDING)
        val totalTime = currentPositionMs.value ?: 0
        recordStateEvent.value = Event(AudioRecordState(totalTime, false))
        recordEndPositionMs = currentPositionMs.value ?: 0
        viewModelScope.launch(appDispatchers.main) { recordingTimerJob?.cancel() }
        viewModelScope.launch(appDispatchers.io, block = VoiceRecordCoroutine(this@ZenteToViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun addMusicEffect(effect: EditorMusicEffect) {
        val repository = effectsRepository
        // The track is fitted to the timeline length first and appended only if isEffectAllowed
        // accepts the fitted form; the repository receives a new list.
        val fittedEffect = effect.fitToDuration(totalDurationMs)
        if (isEffectAllowed(fittedEffect)) {
            repository.setMusicEffects(repository.musicEffects + fittedEffect)
        }
    }

    override fun dispatchEffectUpdate(effect: EditorMusicEffect) {
        // A track's files are kept when another track has the same source URI. Otherwise every
        // file in the draft folder tree is deleted if its name without extension equals the
        // source's, or that name with the transformed_ prefix. toFile needs sourceUri to be a file
        // URI.
        val allEffects = getEffects().filter { it.uuid != effect.uuid }
        val needKeep =
            allEffects.isNotEmpty() && allEffects.any { it.sourceUri == effect.sourceUri }
        // Deletes the files of the track unless another track uses the same source
        if (!needKeep) {
            val outputName = effect.sourceUri.toFile().nameWithoutExtension
            val draftDirectory = (draftManager as DraftManager).currentDraft.value.dir
            for (file in draftDirectory.walk(FileWalkDirection.TOP_DOWN)) {
                if (file.nameWithoutExtension == outputName ||
                    file.nameWithoutExtension == "transformed_$outputName"
                ) {
                    file.delete()
                }
            }
        }
    }

    override fun release() {
        // Removes the listener added in updatePlayerEffects before the base release runs.
        effectsRepository.musicListeners.remove(effectsCallback)
        super.release()
    }
}
