package app.camera2

import android.app.Application
import android.content.Context
import android.graphics.PointF
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.camera.config.PipLayoutProvider
import app.camera.config.RecordingModesProvider
import app.camera.config.SlideshowVideoDurationProvider
import app.camera.features.FeatureFlags
import app.model.CameraMuteMicConfig
import app.camera.model.PipVideoData
import app.camera.model.RecordingTimeline
import camera.AudioCaptureMode
import camera.CameraFacing
import app.camera.sdk.RecordingParams
import app.camera.sdk.SdkManagerProvider
import app.album.ArEffectHandler
import app.album.CameraConfig
import app.cameraui.domain.CameraFacingManager
import app.cameraui.domain.CameraSessionHelper
import app.cameraui.domain.CheckableSimpleGalleryResource
import app.cameraui.domain.CheckableThumbsHolder
import app.cameraui.domain.FloatingPipLayout
import app.cameraui.domain.PipLayout
import app.cameraui.domain.RoundPipLayout
import app.cameraui.domain.SplitPipLayout
import app.cameraui.domain.TimerActionProvider
import app.cameraui.domain.TimerStateProvider
import app.cameraui.reset.ResetDialogProvider
import app.cameraui.state.ScreenCaptureState
import app.core.common.DataProvider
import app.core.common.Event
import app.core.common.PlaybackSpeed
import app.core.data.AudioPlayer
import app.core.data.AudioTrackHolder
import app.effects7.CheckableData
import app.core.data.LastMediaResourceProvider
import app.core.data.TrackData
import app.core.data.TrackDataValidator
import app.core.data.VideoValidationResult
import app.core.data.VideoValidator
import app.dialog.ConfirmationDialogProvider
import app.haptics.AspectRatioProvider
import app.effects.ImageToVideoMaker
import app.gallery.GalleryResource
import app.gallery.SimpleMediaDataProvider
import app.media.AppDispatchers
import app.media.HardwareClassProvider
import app.effects6.MediaResolutionProvider
import app.effects6.MediaSizeResolver
import app.media.duration.DurationExtractor
import app.media.duration.VideoFileNameGenerator
import media.MusicPlaybackParams
import app.pip.PictureInPictureVideo
import app.recording.RecordingState
import app.settings.SettingsJson
import app.util.ContextUtils
import app.util.prefs.PreferenceUtils
import android.os.Handler as o_2
import com.fenriro.sdk.core.AspectRatio
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import kotlin.math.max

class CameraViewModel(
    @JvmField val cameraConfig: CameraConfig,
    val isRecordingStartedAllowed: Boolean,
    @JvmField val confirmationDialogProvider: ConfirmationDialogProvider,
    val trackDataValidator: TrackDataValidator,
    @JvmField val timerActionProvider: TimerActionProvider,
    val timerStateProvider: TimerStateProvider,
    val resetDialogProvider: ResetDialogProvider,
    val predefinedPictureInPictureVideo: PictureInPictureVideo,
    application: Application,
    @JvmField val arEffectHandler: ArEffectHandler,
    @JvmField val cameraSessionHelper: CameraSessionHelper,
    val audioTrackHolder: AudioTrackHolder,
    val audioPlayer: AudioPlayer,
    @JvmField val lastMediaResourceProvider: LastMediaResourceProvider,
    val imageToVideoMaker: ImageToVideoMaker,
    val mediaSizeResolver: MediaSizeResolver,
    val mediaResolutionProvider: MediaResolutionProvider,
    val slideshowVideoDurationProvider: SlideshowVideoDurationProvider,
    val hardwareClassProvider: HardwareClassProvider,
    @JvmField val musicTrackProvider: DataProvider,
    val mediaContentProvider: DataProvider,
    val musicPlaybackParams: MusicPlaybackParams,
    val checkableThumbsHolder: CheckableThumbsHolder,
    val cameraFacingManager: CameraFacingManager,
    val videoValidator: VideoValidator,
    val pipLayoutProvider: PipLayoutProvider,
    val maxRecordingCount: Int,
    val simpleMediaDataProvider: SimpleMediaDataProvider,
    val muteMicConfig: CameraMuteMicConfig,
    val videoDurationExtractor: DurationExtractor,
    @JvmField val audioDurationExtractor: DurationExtractor,
    val aspectRatioProvider: AspectRatioProvider,
    val recordingModesProvider: RecordingModesProvider,
    val sdkManagerProvider: SdkManagerProvider,
    val bundle: Bundle
) : AndroidViewModel(application) {

    companion object {
        val DEFAULT_CAMERA_SPEED: PlaybackSpeed = RecordSpeedMode.X1.speed
    }

    @Volatile @JvmField var timerEnabled = false
    var lastRecordedDuration = 0L
    var isTimerStarted = false
    var timerDelaySeconds = 0
    var recordingDuration = 0L

    val isFaceArAvailable: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        hardwareClassProvider.isFaceArSupported()
    }

    val extractedDuration: PipVideoData?

    init {
        // Remote settings may override the maximum camera recording duration
        val settings = cameraSessionHelper.remoteSettings
        // The duration is read from a nested object that uses the same key as its parent, so the
        // JSON looks like {"maxCameraVideoDuration": {"maxCameraVideoDuration": n}}. If the object
        // is missing, this is null, and so is maxDuration.
        val json = SettingsJson.parse(settings.source.read()).optJSONObject("maxCameraVideoDuration")
        val maxDuration: Long? = if (json != null) {
            // A value that is missing or not numeric becomes null instead of throwing, so remote
            // settings can never abort construction.
            runCatching { json.getLong("maxCameraVideoDuration") }.getOrNull()
        } else {
            null
        }
        // Zero or negative remote values are ignored. The fallback is the largest entry of
        // videoDurations, and the current maxVideoDuration stays if that list is empty.
        if (maxDuration != null && maxDuration > 0L) {
            cameraConfig.maxRecordedTotalVideoDurationMs = maxDuration
        } else {
            cameraConfig.maxRecordedTotalVideoDurationMs = (cameraConfig.videoDurations as List<Long>).maxOrNull() ?: cameraConfig.maxRecordedTotalVideoDurationMs
        }
        if (!isFaceArAvailable) {
            sdkManagerProvider.getSdkManager()
        }
        // The SDK camera's events reach this view model through its manager (CameraMessageHandler reads n).
        sdkManagerProvider.getSdkManager().n = EditorDependencies(this, application)

        val video = predefinedPictureInPictureVideo
        var videoData: PipVideoData? = null
        // extractedDuration stays null when no video was given, when the validator rejects the
        // file, or when extraction throws IllegalArgumentException or IOException. Any other
        // exception propagates out of the constructor.
        if (video.uri != Uri.EMPTY) {
            val uri = video.uri
            if (videoValidator.validate(uri) == VideoValidationResult.VALID_FILE) {
                try {
                    val duration = videoDurationExtractor.getDurationMillis(getApplication<Application>(), uri, null)
                    videoData = PipVideoData(video, duration)
                } catch (e: IllegalArgumentException) {
                    Log.w("CameraViewModel", "DurationExtractor exception: " + e.message)
                } catch (e: IOException) {
                    Log.w("CameraViewModel", "DurationExtractor exception: " + e.message)
                }
            }
        }
        // This init block runs before the property initializers below it. That way maxDurationLive
        // starts from the overridden maxVideoDuration, and hasVideoDuration() sees the final
        // extractedDuration.
        extractedDuration = videoData
    }

    val previewReadyLive = MutableLiveData<Boolean>()
    val recordingTimeline = RecordingTimeline(cameraConfig.minRecordedTotalVideoDurationMs)
    /** The first commit's handlers' name for the recording timeline (ResultObserver, CameraOverlayClickHandler). */
    @JvmField val recordedSegments = recordingTimeline
    /** The screen's context as ResultObserver posts it once the recordings are cleared. */
    @JvmField val hostContextLive = MutableLiveData<android.content.Context?>()
    val recordedDurationLive = MutableLiveData<Long>()
    @JvmField val maxDurationLive = MutableLiveData(cameraConfig.maxRecordedTotalVideoDurationMs)
    // This must come before pipLayoutsLive, because buildGalleryList reads screenSize.
    var screenSize = ScreenSizeParams(0, computePreviewSize())
    val pipLayoutsLive = androidx.lifecycle.h0_2(buildGalleryList(0))
    /** The PiP layouts under the settings sheet's name (EditorSettingsFragment and its SelectionLambda). */
    @JvmField val galleryListLive = pipLayoutsLive
    val canSwitchLive = MutableLiveData<Boolean>()
    // canSwitchLive only ever turns true (see updateSwitchEnabled), so this emits false at most
    // once after an initial true.
    val isSwitchHiddenLive = canSwitchLive.distinctUntilChanged().map { !it }
    val effectsStateObserver = Observer<Boolean> { updateState() }
    val uiStateLive = MutableLiveData<CameraScreenState>()
    val pendingDurationLive = MutableLiveData<Int>()
    val focusTouchLive = MutableLiveData<PointF>()
    val offerState = MutableLiveData<Boolean>()
    val actionLive = MutableLiveData<Event<Unit>>()
    /** The camera device's information text, as the SDK camera sends it (CameraMessageHandler kind 0, message 10). */
    @JvmField val cameraErrorLive = androidx.lifecycle.h0_2<String>()
    /** The camera's frames in the last second (message 7) and a pair the SDK camera reports as message 11. */
    /** Whether the SDK camera records (VideoRecordingListener sets it as a recording starts and ends). */
    @JvmField val focusLive = androidx.lifecycle.h0_2<Boolean>()
    @JvmField val trackDataLive = androidx.lifecycle.h0_2<Int>()
    @JvmField val zoomLevelLive = androidx.lifecycle.h0_2<Pair<Int, Int>>()
    /** A rejected gallery source, as the second form posts it (ValidateMediaSource): the error, once. */
    @JvmField val flashLive = MutableLiveData<app.dialog.OneShotValue>()
    /** The gallery button's source, as the second form posts it (LoadSourceUri): the newest media, or none, once. */
    val lastMediaLive = MutableLiveData<app.dialog.OneShotValue>()
    /** What the camera is asked for next, as the second form keeps it (the overlay's photo request sets PHOTO_MODE). */
    @JvmField var pendingAction: CameraModeHolder? = CameraModeHolder.IDLE
    /** A finished recording (an app.audio.VideoSource), as the second form posts it; the screen adds it (CameraStateObserver kind 2). */
    @JvmField val recordingLive = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    /** A recording or capture error, as the second form posts it; the screen shows it (CameraStateObserver kind 9). */
    @JvmField val speedLive = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    /** The AR mode (a Boolean), as the second form keeps it; the screen follows it (CameraStateObserver kinds 0, 7). */
    @JvmField val isTimerLive = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    /** A captured photo's frame (a Bitmap), as the second form posts it; the screen shows it while it is saved (CameraStateObserver kind 3). */
    @JvmField val capturedPhotoLive = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    fun setFlashlightEnabled(enabled: Boolean) {
        setMicMuted(enabled)
    }

    /** The microphone's state, as the second form keeps it (the overlay's mute button turns it, CameraFragmentAction kind 20): a muted microphone. */
    @JvmField val micEnabled = MutableLiveData(true)

    fun setMicEnabled(enabled: Boolean) {
        micEnabled.value = enabled
        updateSwitchEnabled(!enabled)
    }

    /** What the gallery button imports next (CameraFragmentAction kind 8: IDLE or RECORDING), once. */
    @JvmField val galleryState = MutableLiveData<app.dialog.OneShotValue>()

    /** The overlay's state as the second form names its setter (CameraFragmentAction kinds 14, 24, 25). */
    fun updateViewState(state: ViewState) = applyUiState(state)

    /** The chosen music track (CameraFragmentAction kind 21 hands it to the music picker), none when the track is another kind. */
    fun getSelectedTrack(): app.effects7.MusicTrack? = selectedTrackData as? app.effects7.MusicTrack

    /** The music track, as the second form sets it (CameraFragmentAction kind 22 clears it). */
    fun setAudioTrack(track: app.effects7.MusicTrack?) = setTrackData(track)

    /** An effect event, as the second form logs it on the camera screen (the AR effects' analytics). */
    fun logEvent(event: String, name: String) = arEffectHandler.logEvent(event, name, "camera")

    /** The second form's name for the AR effect handler (CameraFragmentAction kind 23). */
    @JvmField val effectHandler = arEffectHandler

    /** The second form's names for the facing manager and the SDK manager's provider (CameraFragmentAction kind 15). */
    @JvmField val cameraSettings = cameraFacingManager
    @JvmField val cameraProvider = javax.inject.Provider { sdkManagerProvider.getSdkManager() }

    /** The graph's media processor (ModuleDefinitions 8), which makes a captured photo's video (SaveBitmapAsPng). */
    val mediaProcessor: Any get() = org.koin.java.KoinJavaComponent.get(app.storyvideo.MediaProcessor::class.java)

    /** The stored track selection, as the second form compares a new one with it (CameraFragmentCallback kind 6). */
    fun getSelectedTrackData2(): Any? = trackDataDelegate

    /**
     * The record checks' state, as the second form keeps it (RecordingLimitAction): the screen's saved state, the capture
     * status (one of the tool objects), the recording time the free space holds (ms), the shortest clip, whether a
     * stop waits for it, the current clip's length, the stop task, and the SDK graph's scope.
     */
    @JvmField val savedState = bundle
    @JvmField var captureStatus: app.files.AppUtils? = null
    @JvmField var startTime = 0L
    @JvmField val recordingConfig = app.album.RecordingConfig(cameraConfig.minRecordedChunkVideoDurationMs)
    @JvmField var flagPending = false
    @JvmField var pendingCount = 0
    @JvmField val sizeObserver = app.tasks.RecordingStopTask(this)
    @JvmField val dependencies = app.di.DependencyProvider()

    /**
     * The render thread's recording events as the second form keeps them (CameraMessageHandler kind 1): a clip's
     * elapsed time (ms; ticks after a finished clip are ignored until one of 0), the maximum reached, a fixed clip
     * length that ends a clip (0: none), the clips' lengths after each finished clip, the finished clip, the frames
     * drawn in the last second.
     */
    @JvmField var isInitialized = false
    @JvmField val timerValueLive = androidx.lifecycle.h0_2<Int>()
    @JvmField val isRecordingStateLive = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    @JvmField var minDurationUs = 0L
    @JvmField val segmentDurationsLive = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    @JvmField val recordingFinishedEvent = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    @JvmField val recordingInfoLive = androidx.lifecycle.h0_2<Int>()

    /** The recording speed (the second form's name; getVideoRecordSpeed is also the live's getter, which Java can't tell apart). */
    fun currentRecordSpeed() = getVideoRecordSpeed()

    /** The chosen countdown, as the second form keeps it (CameraOverlayClickHandler's timer button moves it to the next choice); none at first. */
    @JvmField val isRecordingLive = androidx.lifecycle.h0_2<app.album.TimerEntry?>()
    /** The camera overlay's screen state, as the second form sets it (`applyUiState`); the screen's overlay shows it. */
    val viewStateLive = MutableLiveData<ViewState>()

    fun applyUiState(state: ViewState) {
        viewStateLive.value = state
    }

    /** The overlay's background-effect gallery (`loadBackgroundMaskThumbs`): the thumbs holder loads them into galleryThumbsLive. */
    suspend fun loadBackgroundMaskThumbs() = checkableThumbsHolder.loadEffects()
    /** Told when the recordings are cleared (ClearRecordingsContinuation posts it). */
    @JvmField val permissionLive = MutableLiveData<app.dialog.OneShotValue>()
    /** The session's recorded clips, when the screen asks for them (NotifyVideoDetailsContinuation posts them). */
    @JvmField val speedPickerLive = MutableLiveData<app.dialog.OneShotValue>()
    val effectsLoadingLive = arEffectHandler.effectsLoadingLive
    val isMaskAllowedLive = arEffectHandler.isMaskAllowedLive
    val maskAppliedLive = arEffectHandler.maskAppliedLive
    val colorFiltersLive = arEffectHandler.colorFiltersLive
    val masksLive = arEffectHandler.masksLive
    val currentEffectLive = arEffectHandler.currentEffectLive
    val cameraReadyLive = MutableLiveData<Boolean>()
    val galleryResourceDownloadState = MutableLiveData<Event<Boolean>>()
    val videoRecordSpeed = MutableLiveData(DEFAULT_CAMERA_SPEED)
    // A stored facing is used only when saveCameraFacing is set. When nothing is stored,
    // useFrontCamera is the default.
    val cameraFacingLive = MutableLiveData(run {
        val facingManager = cameraFacingManager
        val config = facingManager.cameraConfig
        val saveFacing = config.isSaveLastCameraFacing
        var isFront = config.isStartFrontFacingFirst
        if (saveFacing) {
            isFront = PreferenceUtils.read(facingManager.cameraPreference.preferences, "PREFERENCE_FACING", isFront)
        }
        if (isFront) CameraFacing.FRONT else CameraFacing.BACK
    })
    val isMicMutedLive = MutableLiveData(false)
    /** The flashlight's state, as the second form names the torch's live (the overlay's flashlight button turns it; CameraFragmentAction kinds 19, 1). */
    @JvmField val flashlightEnabled = isMicMutedLive
    /** The second form's name for the camera facing (CameraFragmentAction kind 15 turns it). */
    @JvmField val cameraFacing = cameraFacingLive
    val isSwitchEnabledLive = MutableLiveData(false)
    val resetDialogEvent = MutableLiveData<Event<Unit>>()
    val effectsUnavailableEvent = MutableLiveData<Event<Unit>>()
    val confirmationEvent = MutableLiveData<Event<Unit>>()
    val timerEvent = MutableLiveData<Event<Unit>>()
    /** The SDK camera's error (CameraMessageHandler kind 0, message 1), once. */
    @JvmField val recordingErrorEvent = androidx.lifecycle.h0_2<app.dialog.OneShotValue>()
    val galleryOpenEvent = MutableLiveData<Event<Unit>>()
    val trimEvent = MutableLiveData<Event<Unit>>()
    val recordedCountLive = MutableLiveData(0)
    val recordingModeLive = MutableLiveData<Event<CameraCaptureMode>>()
    val startRecordingLive = MutableLiveData(Event(false))
    val stopRecordingRunnable = Runnable { stopRecording() }
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    var isFirstLaunch = true
    val galleryThumbsLive = checkableThumbsHolder.thumbs as LiveData<List<CheckableSimpleGalleryResource>>
    val trackNameLive = MutableLiveData<String>()
    val fileNameGenerator = VideoFileNameGenerator()
    val musicTrackLive = MediatorLiveData<TrackData>()
    val audioTrackLive = audioTrackHolder.liveData
    val selectedTrackData: TrackData? by SelectedTrackDataDelegate(this, application)
    val isGalleryOpenedLive = MutableLiveData(false)
    var shouldRequestPermissions = true
    val sdkCallback = CameraSdkCallback(this, application)
    var captureState: ScreenCaptureState = CaptureState.IDLE
    /**
     * The chosen music track as the second form keeps it (`trackDataDelegate`, set by `setTrackData`): a newly set
     * track whose length can't be read posts an error on flashLive.
     */
    var trackDataDelegate: Any? by VideoDetailsObserver(this, application)
    /** The recording's progress as an applied effect sets it (the second form's ApplyEffectSelection). */
    var recordingProgress = 0L
    var recordingState: RecordingState = RecordingIdle

    // This runs after every LiveData above exists, because updateState and updateSwitchEnabled
    // write to them.
    init {
        val isPipActive = hasVideoDuration()
        // With a picture-in-picture video the mode is forced to VIDEO. Otherwise the first
        // provided mode is used, or VIDEO if the provider lists none.
        var mode: CameraCaptureMode = RecordingMode.VIDEO
        if (!isPipActive) {
            val firstMode = recordingModesProvider.modes.firstOrNull()
            if (firstMode != null) {
                mode = firstMode
            }
        }
        recordingModeLive.value = Event(mode)
        updateState()
        updateSwitchEnabled(if (hasVideoDuration()) muteMicConfig.muteInPipMode else muteMicConfig.muteInNormalMode)
    }

    fun buildMetadataList(): ArrayList<String> {
        val metadataList = ArrayList<String>()
        val handler = arEffectHandler
        // A mask entry is added when the mask is not the default or is flagged as applied. Only
        // the last path segment is kept, so "effects/Beauty" becomes "mask:Beauty".
        if (handler.currentMask != handler.defaultMask() || handler.maskAppliedLive.value?.content == true) {
            val effect = currentEffectLive.value
            if (effect != null) {
                metadataList.add("mask:" + effect.source.path.substringAfterLast("/"))
            }
        }

        if (handler.currentColorFilter != handler.defaultColorFilter()) {
            metadataList.add("color:" + handler.currentColorFilter.uri.substringAfterLast("/"))
        }

        // The speed is written as its localized label, taken from the RecordSpeedMode that matches
        // the current speed.
        val currentSpeed = videoRecordSpeed.value ?: DEFAULT_CAMERA_SPEED
        val speedText = getApplication<Application>().getString(SpeedCompanion.findBySpeed(currentSpeed).textRes)
        metadataList.add("speed:$speedText")

        metadataList.add("timer:$timerEnabled")
        return metadataList
    }

    fun setTrackData(track: app.effects7.MusicTrack?) {
        trackDataDelegate = track
    }

    fun setMicMuted(muted: Boolean) {
        isMicMutedLive.value = muted
        sdkManagerProvider.getSdkManager().setFlipped(muted)
    }

    fun updateSwitchEnabled(enabled: Boolean) {
        isSwitchEnabledLive.value = enabled
        val canSwitch = canSwitchLive.value ?: false
        val isSwitchEnabled = isSwitchEnabledLive.value ?: false
        // The result is ORed with the previous value, so once switching is allowed it stays
        // allowed. Otherwise it becomes true only in picture-in-picture with the switch off.
        canSwitchLive.value = canSwitch || hasVideoDuration() && !isSwitchEnabled
    }

    fun setPreviewSizeConfig(config: ScreenSizeParams) {
        if (screenSize != config) {
            screenSize = config
            val layouts = pipLayoutsLive.value ?: emptyList()
            // indexOfFirst returns -1 when nothing is checked, and max(0, ...) then selects the
            // first layout. The user's choice survives a size change.
            val selectedIndex = layouts.indexOfFirst { it.checked }
            pipLayoutsLive.value = buildGalleryList(max(0, selectedIndex))
        }
    }

    fun startRecording() {
        val state = recordingState
        // Repeated calls while recording do nothing.
        if (state !is RecordingInProgress) {
            startRecordingLive.value = Event(true)
            // Playback starts on the IO dispatcher and is not awaited, so it can begin before or
            // after the recording message is handled.
            viewModelScope.launch(AppDispatchers.instance.io) {
                audioPlayer.startPlayback()
            }

            // The branches are checked in order. The player condition in the third branch can only
            // match when supportsMuteMic is true, because otherwise the second branch already
            // returned NO_CAPTURE.
            val audioCaptureMode = when {
                cameraConfig.supportsMuteMic && (isSwitchEnabledLive.value ?: false) ->
                    AudioCaptureMode.NO_CAPTURE
                // A player in any playbackState other than 1 counts as playing here.
                !cameraConfig.supportsMuteMic && audioPlayer.player.let { it != null && it.playbackState != 1 } ->
                    AudioCaptureMode.NO_CAPTURE
                audioPlayer.player.let { it != null && it.playbackState != 1 } || hasVideoDuration() ->
                    AudioCaptureMode.CAPTURE_WITH_ECHO_CANCELER
                else -> AudioCaptureMode.CAPTURE
            }

            if (hasVideoDuration()) {
                // Lower the picture-in-picture video volume while the microphone records
                val volume: Float = if (audioCaptureMode.shouldCaptureMic) {
                    val audioManager = getApplication<Application>().applicationContext
                        .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // Example: stream volume 10 of 15 gives a ratio of 0.67 and a video volume of
                    // 0.25. Exactly 0.5 matches the first range and gives 0.3. A zero maximum
                    // makes the ratio NaN, which matches neither range and gives 0.2.
                    val volumeRatio = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toDouble()
                    if (volumeRatio in 0.0..0.5) {
                        0.3f
                    } else if (volumeRatio in 0.5..0.75) {
                        0.25f
                    } else {
                        0.2f
                    }
                } else {
                    1.0f
                }
                // The volume is stored on the video and also sent to the render handler, so both
                // agree on the current level.
                predefinedPictureInPictureVideo.playbackVolume = volume
                val renderHandler = sdkManagerProvider.getSdkManager().b()
                if (renderHandler != null) {
                    val handler = renderHandler as o_2
                    handler.sendMessage(handler.obtainMessage(25, volume))
                }
            }

            val sdkManager = sdkManagerProvider.getSdkManager()
            val destinationDir = cameraSessionHelper.getVideoDirectory()
            val fileName = fileNameGenerator.generate()
            val speed = getVideoRecordSpeed().value
            // The output file is "<generated name>.mp4" inside the session's video directory.
            val file = File(destinationDir, "$fileName.mp4")
            val renderHandler = sdkManager.b()
            if (renderHandler != null) {
                val handler = renderHandler as o_2
                // The message carries the path, capture mode and speed. If no render handler
                // exists yet, nothing is sent, but the state still moves to in-progress.
                handler.sendMessage(handler.obtainMessage(8, RecordingParams(file.absolutePath, audioCaptureMode, speed)))
            }

            recordingState = RecordingInProgress
        }
    }

    fun stopRecording() {
        // Calling this outside an active recording just resets to idle, which also cancels a Ready
        // or Prepared state. Assigning LiveData.value requires the main thread.
        if (recordingState == RecordingInProgress) {
            recordingState = RecordingStopped
            startRecordingLive.value = Event(false)
            val renderHandler = sdkManagerProvider.getSdkManager().b()
            if (renderHandler != null) {
                val handler = renderHandler as o_2
                // The stop message goes to the front of the queue, so it is handled before any
                // messages already pending.
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(9))
            }
            viewModelScope.launch(AppDispatchers.instance.io) {
                audioPlayer.stopPlayback()
            }
            // Only the running duration is reset. lastRecordedDuration is kept.
            recordingDuration = 0L
        } else {
            recordingState = RecordingIdle
        }
    }

    override fun onCleared() {
        val handler = arEffectHandler
        // The observer is removed so the repository's LiveData stops holding the handler after
        // this ViewModel is cleared.
        handler.effectsRepository.observeEffects().removeObserver(handler.effectsObserver)
        val provider = sdkManagerProvider
        val sdkManager = provider.sdkManager
        if (sdkManager != null) {
            // Facing is reset to BACK and the mic is unmuted before the manager reference is
            // dropped.
            sdkManager.setCameraFacing(CameraFacing.BACK)
            sdkManager.setFlipped(false)
            sdkManager.c = null
            val renderHandler = sdkManager.b()
            if (renderHandler != null) {
                val path = sdkManager.c
                val messageHandler = renderHandler as o_2
                messageHandler.sendMessage(messageHandler.obtainMessage(15, path))
            }
        }
        provider.sdkManager = null
        Log.d("testing", "release sdkManager")
        audioPlayer.release()
    }

    fun selectGalleryResource(galleryResource: GalleryResource) {
        viewModelScope.launch(AppDispatchers.instance.io) {
            checkableThumbsHolder.selectEffect(galleryResource)
        }
    }

    fun setZoom(level: Int) {
        val sdkManager = sdkManagerProvider.getSdkManager()
        // The level is clamped to 0..1000, so 1500 becomes 1000 and -5 becomes 0. The clamped
        // value is stored first, then sent as arg1.
        sdkManager.orientation = level.coerceIn(0, 1000)
        val handler = sdkManager.getRenderHandler()
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(8, sdkManager.orientation, 0))
        }
    }

    fun switchCamera() {
        // The current facing is read and the new one assigned on the calling thread, so repeated
        // switches each see the previous result.
        val facing = if (cameraFacingLive.value == CameraFacing.BACK) CameraFacing.FRONT else CameraFacing.BACK
        cameraFacingLive.value = facing
        viewModelScope.launch(AppDispatchers.instance.io) {
            sdkManagerProvider.getSdkManager().setCameraFacing(facing)
        }
    }

    fun toggleTimer() {
        viewModelScope.launch(AppDispatchers.instance.io) {
            synchronized(this@CameraViewModel) {
                timerEnabled = !timerEnabled
            }
        }
    }

    fun applyMask(maskId: String?, maskName: String) {
        arEffectHandler.applyEffect(maskId, maskName, "camera")
    }

    fun computePreviewSize(): Size {
        val captureResolution = mediaResolutionProvider.performanceClass.getOptimalResolution()
        val targetRatio: AspectRatio = aspectRatioProvider.getAspectRatio()
        return mediaSizeResolver.getPreviewSize(captureResolution, targetRatio)
    }

    fun buildGalleryList(selectedIndex: Int): ArrayList<CheckableData> {
        val params = screenSize
        val offset = params.topOffset
        val size = params.renderSize
        val context = ContextUtils.wrap(pipLayoutProvider.context)
        val layouts = listOf<PipLayout>(
            FloatingPipLayout(context, size, context.resources.getDimension(2131166226) + offset),
            RoundPipLayout(context, size, context.resources.getDimension(2131166228) + offset),
            SplitPipLayout(1),
            SplitPipLayout(0)
        )
        // Only the layout at selectedIndex is checked. An index outside 0..3 leaves every layout
        // unchecked.
        return layouts.mapIndexed { i, layout -> CheckableData(layout, i == selectedIndex) }.toCollection(ArrayList())
    }

    /**
     * Determine the maximum duration for recording.
     */
    fun getMaxDuration(): Long {
        var duration = cameraConfig.maxRecordedTotalVideoDurationMs
        val videoData = extractedDuration
        if (videoData != null) {
            // A picture-in-picture video caps the recording length. With a maximum of 60000 and a
            // 15000 ms video, the result is 15000.
            duration = Math.min(duration, videoData.durationMs)
        }
        return duration
    }

    // Both the feature flag and a successfully extracted picture-in-picture video are required.
    fun hasVideoDuration() = FeatureFlags.get().isPipEnabled && extractedDuration != null

    /** Recording over a picture-in-picture video (ObserverDispatcher kind 5 sends the chosen layout's overlays then). */
    fun isVideoMode() = hasVideoDuration()

    @JvmName("selectedTrackDataOrNull") fun getSelectedTrackData(): TrackData? = selectedTrackData

    fun isRecordingAllowed(): Boolean =
        if (!hasVideoDuration()) {
            // Outside picture-in-picture, both VIDEO and PHOTO must be offered. In
            // picture-in-picture this is always false.
            recordingModesProvider.modes.containsAll(listOf(RecordingMode.VIDEO, RecordingMode.PHOTO))
        } else {
            false
        }

    fun isFlashEnabled() = cameraConfig.isArEffectsEnabled && isFaceArAvailable

    // Throws IllegalStateException if the speed was set to null. It starts at
    // DEFAULT_CAMERA_SPEED.
    fun getVideoRecordSpeed() = videoRecordSpeed.value ?: error("'speed' must be set!")

    fun setCameraState(state: CameraScreenState) {
        var newState = state
        val facingLive: LiveData<CameraFacing> = cameraFacingLive
        val config = cameraConfig
        // For the states below, the incoming UI config is discarded and rebuilt from cameraConfig.
        // Only the selected item is carried over. Preview and all other states pass through as
        // given.
        when (state) {
            is CameraScreenState.Recording -> {
                // Flash is offered only on the back camera.
                val isFlashVisible = config.supportsFlashlight && facingLive.value == CameraFacing.BACK
                newState = CameraScreenState.Recording(
                    CameraUiConfig(
                        isCloseVisible = config.isCloseEnabled,
                        isSwitchCameraVisible = config.supportsSwitchFacing,
                        isFlashVisible = isFlashVisible,
                        timerProgressVisibility = 4
                    )
                )
            }
            is CameraScreenState.Countdown -> {
                val isFlashVisible = config.supportsFlashlight && facingLive.value == CameraFacing.BACK
                newState = CameraScreenState.Countdown(
                    CameraUiConfig(
                        isCloseVisible = config.isCloseEnabled,
                        isSwitchCameraVisible = config.supportsSwitchFacing,
                        isFlashVisible = isFlashVisible,
                        timerProgressVisibility = 4
                    )
                )
            }
            is CameraScreenState.EffectsShown -> {
                newState = CameraScreenState.EffectsShown(
                    CameraUiConfig(
                        isControlsVisible = true,
                        modesVisibility = if (isRecordingAllowed()) 4 else 8,
                        isCloseVisible = config.isCloseEnabled,
                        timerProgressVisibility = 0
                    )
                )
            }
            is CameraScreenState.EffectSelected -> {
                newState = CameraScreenState.EffectSelected(
                    state.item,
                    CameraUiConfig(
                        isControlsVisible = true,
                        modesVisibility = if (isRecordingAllowed()) 4 else 8,
                        isCloseVisible = config.isCloseEnabled
                    )
                )
            }
            is CameraScreenState.ColorFiltersShown -> {
                newState = CameraScreenState.ColorFiltersShown(
                    CameraUiConfig(
                        isControlsVisible = true,
                        modesVisibility = if (isRecordingAllowed()) 4 else 8,
                        isCloseVisible = config.isCloseEnabled,
                        timerProgressVisibility = 0
                    )
                )
            }
            is CameraScreenState.ColorFilterSelected -> {
                newState = CameraScreenState.ColorFilterSelected(
                    state.item,
                    CameraUiConfig(
                        isControlsVisible = true,
                        modesVisibility = if (isRecordingAllowed()) 4 else 8,
                        isCloseVisible = config.isCloseEnabled
                    )
                )
            }
            is CameraScreenState.Preview -> {
                // Returning to preview also clears any capture in progress.
                captureState = CaptureState.IDLE
            }
            else -> {}
        }
        uiStateLive.value = newState
    }

    /**
     * Handle gallery access if mask is applied.
     */
    fun handleGalleryAccess(action: () -> Unit) {
        // The action is blocked only when face AR is unsupported and masks are not explicitly
        // allowed. A null value counts as not allowed.
        if (!isFaceArAvailable && isMaskAllowedLive.value != true) {
            effectsUnavailableEvent.value = Event(Unit)
        } else {
            action()
        }
    }

    fun updateState() {
        val config = cameraConfig
        val videoMode = RecordingMode.VIDEO
        val modeLive: LiveData<Event<CameraCaptureMode>> = recordingModeLive
        // Music is offered only in VIDEO mode and never in picture-in-picture.
        val isMusicVisible = if (config.supportsExternalMusic && !hasVideoDuration()) {
            modeLive.value?.content == videoMode
        } else {
            false
        }
        val isGalleryVisible = config.supportsGallery && !hasVideoDuration()
        val isMuteMicVisible = if (config.supportsMuteMic) {
            modeLive.value?.content == videoMode
        } else {
            false
        }
        val isPipActive = hasVideoDuration()
        val modesVisibility = if (isRecordingAllowed()) 0 else 8
        val isTimerVisible = timerStateProvider.timers.isNotEmpty()
        val isSwitchCameraVisible = config.supportsSwitchFacing
        val isFlashVisible = config.supportsFlashlight && cameraFacingLive.value == CameraFacing.BACK
        val colorFilterName = config.colorFilterName
        val handler = arEffectHandler
        val maskName = config.maskName
        if ((!maskName.isNullOrEmpty() && isFaceArAvailable) || !colorFilterName.isNullOrEmpty()) {
            handler.effectLoader.load()
        }
        val isBeautyVisible = !config.fenriroMaskBeauty.isNullOrEmpty()
        val timeline = recordingTimeline
        // Removing the last clip and moving on both require at least one recorded clip. AR effects
        // are offered only before the first clip.
        val isRemoveLastVisible = timeline.clips.isNotEmpty() && config.allowRemoveLastClip
        val arEffectsEnabled = isFlashEnabled()
        val clips = timeline.clips
        val isArEffectsVisible = arEffectsEnabled && clips.isEmpty()
        val isNextVisible = clips.isNotEmpty() && config.allowRemoveLastClip
        val isCloseVisible = config.isCloseEnabled
        uiStateLive.value = CameraScreenState.Preview(
            CameraUiConfig(
                isControlsVisible = true,
                isMusicVisible = isMusicVisible,
                isGalleryVisible = isGalleryVisible,
                isMuteMicVisible = isMuteMicVisible,
                isPipActive = isPipActive,
                modesVisibility = modesVisibility,
                isCloseVisible = isCloseVisible,
                isTimerVisible = isTimerVisible,
                isSwitchCameraVisible = isSwitchCameraVisible,
                isFlashVisible = isFlashVisible,
                timerProgressVisibility = 0,
                isBeautyVisible = isBeautyVisible,
                isRemoveLastVisible = isRemoveLastVisible,
                isArEffectsVisible = isArEffectsVisible,
                isNextVisible = isNextVisible,
                bottomPanelVisibility = 0
            )
        )
        // Re-emitting Preview drops the transient PENDING capture and Prepared recording states
        // back to idle.
        if (captureState == CaptureState.PENDING) {
            captureState = CaptureState.IDLE
        }
        if (recordingState == RecordingPrepared) {
            recordingState = RecordingIdle
        }
    }

    fun applyTrack(trackData: TrackData?) {
        // The track is set on the IO dispatcher and is not awaited. A null value is passed through
        // to the holder.
        viewModelScope.launch(AppDispatchers.instance.io) {
            audioTrackHolder.saveDraft(trackData)
        }
    }
}
