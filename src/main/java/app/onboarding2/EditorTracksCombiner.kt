package app.onboarding2

import app.autocut.TrackApplied
import app.autocut.TrackDownloading
import app.autocut.TrackList
import app.autocut.TrackListStatus
import app.autocut.data.TrackDownloadIdle
import app.autocut2.AutoCutMusicLoaded
import app.autocut2.AutoCutStates
import app.autocut2.AutoCutTrackWithState
import app.autocut2.Failed
import app.autocut2.Loading
import app.autocut2.Ready
import app.editor.EditorViewModel

/**
 * Missing from the first commit, written from its caller (CombineEditorStateJob): the editor's auto-cut track list
 * (its resultFlow: a TrackListStatus or a TrackList) combined with the theme download's state (tracksFlow) into the
 * overlay's music row. A row downloading shows Loading, or Failed once the download ended without a file (idle: the
 * list keeps it downloading then); the others are Ready, the applied one marked playing.
 */
class EditorTracksCombiner(private val editor: EditorViewModel) : suspend (Any, Any) -> Any {
    override suspend fun invoke(list: Any, download: Any): Any = when (list) {
        TrackListStatus.LOADING -> AutoCutStates.LOADING
        is TrackList -> AutoCutMusicLoaded(list.items.map {
            val state = when {
                it.state !== TrackDownloading -> Ready.INSTANCE
                download is TrackDownloadIdle -> Failed.INSTANCE
                else -> Loading.INSTANCE
            }
            AutoCutTrackWithState(state, it.state === TrackApplied, it.track)
        })
        else -> AutoCutStates.ERROR
    }
}
