/*
 * Routes values from the editor's flows by kind: 0 is playback state, 1 is download state, 2 is
 * track-list state, and any other kind is timeline state. Each branch casts to its expected type,
 * so pairing a kind with the wrong flow throws ClassCastException. A finished download becomes the
 * editor's music effect and is applied on the main thread.
 */
package app.editor

import android.net.Uri
import android.os.ParcelUuid
import app.autocut.data.TrackDownloadState
import app.autocut.data.TrackDownloaded
import app.autocut.data.TrackListState
import app.autocut2.AutoCutState as AutoCutTimelineState
import app.autocut2.AutoCutMusicLoaded as AutoCutTracksState
import app.player.PlayerState as PlaybackState
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.UUID

/** PositionIndex's total, the clips' length in ms, as the music effect's durations take it. */
private val app.video2.PositionIndex.totalDuration get() = total.toLong()

// kind selects which of the editor's streams this collector handles
class MusicStateCollector(private val editor: EditorViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as PlaybackState
                // On FINISHED the selected effect index goes back to exportState's Int value, or
                // to 0 when that is null.
                if (state == PlaybackState.FINISHED) {
                    editor.selectedEffectIndex.value = (editor.exportState.value as Int?) ?: 0
                }
                // Clearing sessionId after cancelling means a later IDLE or FINISHED finds null
                // and cancels nothing.
                if (state == PlaybackState.IDLE || state == PlaybackState.FINISHED) {
                    editor.sessionId?.let { editor.cancelSession(it) }
                    editor.sessionId = null
                }
            }
            1 -> {
                val download = value as TrackDownloadState
                // Other download states are ignored.
                if (download is TrackDownloaded) {
                    val trackId = download.trackId
                    val autoCut = editor.timelineState.value as? AutoCutTracksState
                    // Takes the name from the loaded auto-cut music entry whose trackId matches;
                    // with no loaded timeline or no match, it falls back to an empty name.
                    val name = autoCut?.music?.find { it.autoCutTrack.trackId == trackId }?.autoCutTrack?.trackName ?: ""
                    // UUID.fromString throws if trackId is not in UUID form; the file's Uri is
                    // passed twice and the timeline length three times.
                    val effect = EditorMusicEffect(
                        ParcelUuid(UUID.fromString(trackId)),
                        Uri.fromFile(download.file),
                        editor.timeConverter.totalDuration, 0L, 0L, 1f, 0,
                        Uri.fromFile(download.file), editor.timeConverter.totalDuration, null,
                        FadeEffect.DEFAULT, name, editor.timeConverter.totalDuration, null,
                        MusicEffectType.TRACK, null
                    )
                    editor.musicEffect = effect
                    // withContext suspends this collector until the job finishes on the main
                    // dispatcher.
                    withContext(Dispatchers.Main) { SetMusicEffectJob(editor, effect, null).invokeSuspend(Unit) }
                }
            }
            2 -> applyStateSuspend(value as TrackListState)
            else -> { editor.timelineState.value = value as AutoCutTimelineState }
        }
    }

    // resultFlow also feeds CombineEditorStateJob, so each mapped state also reaches timelineState
    // through that pipeline.
    private suspend fun applyStateSuspend(state: TrackListState) {
        editor.resultFlow.emit(EditorViewModel.mapEffectSelection(editor, state))
    }
}
