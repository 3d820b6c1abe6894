package app.music

import app.tracks.AutoCutTracksState
import app.tracks.AutoCutTracksStatus
import app.tracks.TrackDownloadEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The editor's auto-cut music: the tracks loaded so far and the downloads of single tracks (EditorViewModel collects both). */
class AutoCutMusicHelper {
    val tracksState = MutableStateFlow<AutoCutTracksState>(AutoCutTracksStatus.LOADING)
    val downloadEvents = MutableSharedFlow<TrackDownloadEvent>(extraBufferCapacity = 16)
}
