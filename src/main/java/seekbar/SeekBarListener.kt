package seekbar

import android.widget.SeekBar
import app.editor.EditorEventHandler
import callback.EditorTimeLineCallback
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView

/**
 * Written from its callers (waits with the editor group; also imported as `listener.SeekBarListener`): the seek bars of
 * the editor overlay (kind 3, the colour effect's intensity row, which the overlay keeps GONE: nothing reads its value)
 * and of the timeline editor (kind 4: a drag by the user seeks the editor's player to the time under the cursor,
 * progress being pixels of the bar's width and the timeline's duration in milliseconds).
 */
class SeekBarListener private constructor(
    @JvmField val overlay: EditorOverlayView?,
    @JvmField val timeline: TimeLineEditorView?,
    @JvmField val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    constructor(overlay: EditorOverlayView, kind: Int) : this(overlay, null, kind)

    constructor(timeline: TimeLineEditorView, kind: Int) : this(null, timeline, kind)

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val timeline = timeline ?: return
        if (!fromUser || seekBar.max <= 0) return
        val owner = (timeline.actionCallback as? EditorTimeLineCallback)?.owner ?: return
        val viewModel = (owner.callback as? EditorEventHandler)?.editor?.viewModel ?: return
        val positionMs = (progress.toLong() * timeline.duration / seekBar.max).toInt()
        viewModel.videoPlayer?.seekTo(positionMs)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
