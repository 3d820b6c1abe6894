package app.trimmer

import android.util.Range
import app.editor.music.EditMusicTrackDialog

/**
 * Written from its caller (EditMusicTrackDialog's trimmer listener, kind 0): the trimmer's selection, in percent of
 * the track, goes to the music view model, which trims the player, posts the range in ms and refits the fades.
 */
class TrimmerChangeListener(private val owner: EditMusicTrackDialog, private val kind: Int) :
    app.timeline2.TrimmerChangeListener {
    override fun onRangeChanged(range: Range<Float>, isTimelineAffected: Boolean) {
        owner.viewModel.onTrimRangeChanged(range)
    }
}
