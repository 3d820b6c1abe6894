package app.flow

import app.autocut2.AutoCutMusicLoaded
import app.autocut2.AutoCutTrackWithState
import app.editor5.PlayerIconState

/**
 * Missing from the first commit, written from its caller (CombineEditorStateJob; the Java transform.FlowTransform's
 * kinds can't be handed to Kotlin's combine): kind 6 is the auto-cut music row with the player's status (the editor's
 * playerStatusState): the applied track's row shows playing only while the player plays.
 */
class FlowTransform(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(row: Any?, status: Any?): Any? {
        check(kind == 6) { "FlowTransform kind $kind is written nowhere" }
        if (row !is AutoCutMusicLoaded) return row
        val playing = status == PlayerIconState.PLAYING || status == PlayerIconState.PLAYING_ALONG_WITH_EFFECT
        return AutoCutMusicLoaded(row.music.map { AutoCutTrackWithState(it.downloadingState, it.isPlaying && playing, it.autoCutTrack) })
    }
}
