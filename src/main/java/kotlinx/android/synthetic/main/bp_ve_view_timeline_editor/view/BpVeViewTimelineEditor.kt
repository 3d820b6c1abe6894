package kotlinx.android.synthetic.main.bp_ve_view_timeline_editor.view

import android.view.View
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.TimelineEffectsView

/*
 * Stands in for the view property that the retired Kotlin Android Extensions plugin generated in this package for the
 * timeline editor's layout (EditorOverlayView imports timelineEffectsView): the view of that id below the receiver.
 */
val View.timelineEffectsView: TimelineEffectsView
    get() = findViewById(R.id.timelineEffectsView)
