package playback

import app.editor.EditorEventHandler
import app.editor5.PlayerIconState
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView

/**
 * Written from its caller (waits with the editor group): kind 3 is the editor overlay's playback controller callback
 * (EditorOverlayView sets it on editorPlaybackControllerView). Play toggles the editor's player through the overlay's
 * callback (the fragment's EditorEventHandler); cancel and done discard or commit the open effects panel, as the
 * overlay's own close and commit do. No other kind is shown by a caller.
 */
class PlaybackCallbackHandler(@JvmField val overlay: EditorOverlayView, @JvmField val kind: Int) : PlaybackCallback {
    override fun onPlayClicked() {
        val viewModel = (overlay.callback as? EditorEventHandler)?.editor?.viewModel ?: return
        val state = viewModel.playerIconState.value
        if (state == PlayerIconState.PAUSED || state == null) viewModel.playWithEffect() else viewModel.pausePlayback()
    }

    override fun onEditPlaybackCanceled() {
        overlay.discardEditorChanges()
    }

    override fun onEditPlaybackConfirmed() {
        overlay.commitEditorChanges()
    }
}
