package app.tracks

import app.autocut.data.AutoCutTrack

/** The auto-cut music tracks as EditorViewModel reads them from AutoCutThemesLoader.tracksState (it maps them to its list). */
sealed interface AutoCutTracksState

enum class AutoCutTracksStatus : AutoCutTracksState { LOADING, ERROR }

data class AutoCutTracksLoaded(val tracks: List<AutoCutTrack>) : AutoCutTracksState

/** A download of one auto-cut track, started or finished. */
sealed interface TrackDownloadEvent {
    val trackId: String
}

data class TrackDownloadStarted(override val trackId: String) : TrackDownloadEvent

data class TrackDownloadFinished(override val trackId: String) : TrackDownloadEvent
