package app.effects7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.data.TrackData
import app.editor3.EditorSessionHolder

/**
 * The SDK graph's draft store (nowhere in the first commit; ModuleDefinitions case 11 makes it over the editor's
 * session holder): the camera reads it as its AudioTrackHolder, the track the recording plays; [trackLive] shows it.
 * The session repository reads the same track (app.draft.AudioTrackHolder) when it restores a camera session.
 */
class DraftStore(val editorSessionHolder: EditorSessionHolder) : app.draft.AudioTrackHolder {
    private val track = MutableLiveData<TrackData?>()
    val trackLive: LiveData<TrackData?> get() = track

    fun setTrack(trackData: TrackData?) {
        track.postValue(trackData)
    }

    /** The camera's track set from a music track (ReleaseVideoContinuation). */
    fun applyTrack(musicTrack: MusicTrack?) = setTrack(musicTrack?.let { TrackData(it.uri, it.title) })

    override fun getTrack(): MusicTrack? = track.value?.let { MusicTrack(java.util.UUID.nameUUIDFromBytes(it.uri.toString().toByteArray()), it.title, it.uri, "", 0L, 0L) }
}
