package callbacks

import app.editor5.EffectsData
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import kotlinx.android.synthetic.main.bp_ve_view_editor_overlay.view.editorVisualAndTimeEffectsRecyclerView

/**
 * Written from its caller (waits with the editor group): kind 5 is the commit callback of the overlay's effects list
 * (EditorOverlayView.setEffects): once the list is shown, it scrolls to the first effect when the data asks for it
 * (EffectsData.scrollToFirst). No other kind is shown by a caller.
 */
class EffectsSubmittedCallback(
    @JvmField val data: EffectsData,
    @JvmField val kind: Int,
    @JvmField val overlay: EditorOverlayView
) : Runnable {
    override fun run() {
        if (data.scrollToFirst && data.effects.isNotEmpty()) {
            overlay.editorVisualAndTimeEffectsRecyclerView.scrollToPosition(0)
        }
    }
}
