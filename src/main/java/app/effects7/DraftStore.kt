package app.effects7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.TrackData
import app.editor3.EditorSessionHolder

/**
 * The SDK graph's draft store (nowhere in the first commit; ModuleDefinitions case 11 makes it over the editor's
 * session holder): the camera reads it as its AudioTrackHolder, the track the recording plays; [trackLive] shows it.
 */
class DraftStore(val editorSessionHolder: EditorSessionHolder) {
    private val track = MutableLiveData<TrackData?>()
    val trackLive: LiveData<TrackData?> get() = track

    fun setTrack(trackData: TrackData?) {
        track.postValue(trackData)
    }
}
