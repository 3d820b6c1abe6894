package app.autocut

import app.autocut.data.AutoCutTrack

/** Where a track of the editor's auto-cut music list stands (EditorViewModel: idle, downloading or applied). */
sealed interface TrackItemState

object TrackIdle : TrackItemState

object TrackDownloading : TrackItemState

object TrackApplied : TrackItemState

/** One row of the editor's auto-cut music list: its state, whether it is selected, and the track. */
data class TrackItem(val state: TrackItemState, val isSelected: Boolean, val track: AutoCutTrack)

/** The editor's auto-cut music list once loaded. */
data class TrackList(val items: List<TrackItem>)

/** The editor's auto-cut music list while it holds no tracks. */
enum class TrackListStatus { LOADING, ERROR }
