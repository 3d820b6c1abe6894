package app.activity

import androidx.activity.OnBackPressedCallback
import app.editor.EditorFragment
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView

/**
 * Written from its caller (waits with the editor group): kind 12 is the editor screen's back press, registered by
 * EditorFragment.onAttach for the fragment's lifetime. An open effects panel is closed and its changes discarded, as the
 * overlay's own close does; otherwise the press goes on to the host (the callback steps aside for it).
 */
class EditorBackPressedCallback(@JvmField val kind: Int, @JvmField val fragment: EditorFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val overlay = fragment.findViewCached(R.id.editorOverlayView) as EditorOverlayView?
        if (overlay != null && overlay.viewState != 100) {
            overlay.discardEditorChanges()
            return
        }
        isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
