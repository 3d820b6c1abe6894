package app.camera2

import android.app.Application
import app.core.data.TrackData
import kotlin.reflect.KProperty

/**
 * CameraViewModel's selectedTrackData (nowhere in the first commit; written from its use there): the music track
 * chosen for the recording, else the track its audio holder plays.
 */
class SelectedTrackDataDelegate(val viewModel: CameraViewModel, val application: Application) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): TrackData? =
        viewModel.musicTrackLive.value ?: viewModel.audioTrackLive.value
}

/**
 * The view model's callback for the camera SDK (nowhere in the first commit; the view model only makes it, with
 * itself and the application, and nothing in the build reads it).
 */
class CameraSdkCallback(val viewModel: CameraViewModel, val application: Application)
