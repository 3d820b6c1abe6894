package kotlinx.android.synthetic.main.bp_ve_view_editor_overlay.view

import android.view.View
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView

/*
 * Stands in, as BpVeViewEditorOverlay.kt does, for the synthetic view property of the overlay layout's timeline editor
 * (EditorOverlayView reads editorTimelineEditorView); apart from that file because its type waits with the editor group.
 */
val View.editorTimelineEditorView: TimeLineEditorView
    get() = findViewById(R.id.editorTimelineEditorView)
