package app.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// CameraViewModel's names for classes the graph builds (DefinitionFactory case 7 passes them by position).
typealias AudioPlayer = app.effects.EffectPreferences
typealias LastMediaResourceProvider = app.effects.ActionTracker
typealias TrackDataValidator = app.effects.MediaTimeline

/** A music track chosen for the recording: its file and title. */
data class TrackData(val uri: android.net.Uri, val title: String)

/** Holds the track the recording plays; [trackLive] shows it. */
class AudioTrackHolder {
    private val track = MutableLiveData<TrackData?>()
    val trackLive: LiveData<TrackData?> get() = track

    fun setTrack(trackData: TrackData?) {
        track.postValue(trackData)
    }
}
