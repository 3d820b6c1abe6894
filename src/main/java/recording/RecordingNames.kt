package recording

import app.album.ContextKeys
import app.album.EmptyResult
import app.album.IdleState
import support.LazySupport

/*
 * The camera overlay's names (nowhere in the first commit) for the record button's and the timer's providers. The
 * first commit's OverlayAnimatorListener reads the same fields of the overlay under other names: the record button's
 * provider is an app.album.ExternalSettings (its implementation ColorFilterSettings, given ContextKeys.defaultKey when
 * a countdown ends without recording), the timer's an ExternalSettingsProvider (ColorFilterProcessor, which holds the
 * counter view), the update provider an app.album.TimerUpdateProvider. The record button's states are the
 * LazySupport events of app.album (StartRecord, EmptyResult, IdleState), its modes the ContextKeys instances.
 */
typealias RecordingAnimationProvider = app.album.ExternalSettings

typealias TimerAnimationProvider = app.album.ExternalSettingsProvider

typealias TimerUpdateProvider = app.album.TimerUpdateProvider

typealias TimerActionProvider = app.cameraui.domain.TimerActionProvider

typealias TimerStateProvider = app.cameraui.domain.TimerStateProvider

/** The recording has stopped. */
val RecordStopped: LazySupport get() = EmptyResult.INSTANCE

/** The button is ready to record video. */
val VideoRecordReady: LazySupport get() = IdleState.INSTANCE

/** The record button's modes: DEFAULT is the key the first commit's timer listener gives; the others by order. */
object RecordButtonMode {
    @JvmField val DEFAULT: ContextKeys = ContextKeys.defaultKey
    @JvmField val LOCKED: ContextKeys = ContextKeys.ioKey
    @JvmField val TIMER: ContextKeys = ContextKeys.mainKey
    @JvmField val TIMER_CANCELED: ContextKeys = ContextKeys.unconfinedKey
}
