package app.camera2

import app.cameraui.state.ScreenCaptureState
import app.recording.RecordingState

// Written from CameraViewModel's calls: the camera screen's controls, its states, the photo capture and
// recording states and the recording modes. Visibilities are View's (0 shown, 4 invisible, 8 gone).

data class CameraUiConfig(
    val isControlsVisible: Boolean = false,
    val isMusicVisible: Boolean = false,
    val isGalleryVisible: Boolean = false,
    val isMuteMicVisible: Boolean = false,
    val isPipActive: Boolean = false,
    val modesVisibility: Int = 8,
    val isCloseVisible: Boolean = false,
    val isTimerVisible: Boolean = false,
    val isSwitchCameraVisible: Boolean = false,
    val isFlashVisible: Boolean = false,
    val timerProgressVisibility: Int = 8,
    val isBeautyVisible: Boolean = false,
    val isRemoveLastVisible: Boolean = false,
    val isArEffectsVisible: Boolean = false,
    val isNextVisible: Boolean = false,
    val bottomPanelVisibility: Int = 8
)

sealed class CameraScreenState(val config: CameraUiConfig) {
    class Preview(config: CameraUiConfig) : CameraScreenState(config)
    class Recording(config: CameraUiConfig) : CameraScreenState(config)
    class Countdown(config: CameraUiConfig) : CameraScreenState(config)
    class EffectsShown(config: CameraUiConfig) : CameraScreenState(config)
    class EffectSelected(val item: Any?, config: CameraUiConfig) : CameraScreenState(config)
    class ColorFiltersShown(config: CameraUiConfig) : CameraScreenState(config)
    class ColorFilterSelected(val item: Any?, config: CameraUiConfig) : CameraScreenState(config)
}

enum class CaptureState : ScreenCaptureState { IDLE, PENDING }

interface CameraCaptureMode

enum class RecordingMode : CameraCaptureMode { VIDEO, PHOTO }

object RecordingIdle : RecordingState
object RecordingReady : RecordingState
object RecordingPrepared : RecordingState
object RecordingInProgress : RecordingState
object RecordingStopped : RecordingState

/** The recording speeds with their labels: the first commit's `PlaybackSpeed` of this package. */
typealias RecordSpeedMode = PlaybackSpeed
