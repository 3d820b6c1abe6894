package callback

import app.editor2.EmptyMarker
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView

/**
 * Written from its callers (waits with the editor group): the overlay sets it as its timeline editor's action callback
 * (imported there as `overlay.TimelineActionCallback`), and ThumbnailsView reads its [owner], the overlay, to reach the
 * overlay's callback (the editor's EditorEventHandler).
 */
class EditorTimeLineCallback(@JvmField val owner: EditorOverlayView) : EmptyMarker
