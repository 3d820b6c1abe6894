package app.timeline2

import android.util.Range

/**
 * Written from its callers (the music trimmer, MediaTrimmerView and MediaTrimmerContainerView): the selection's ends in
 * percent of the content width as they change (true when the user dragged them), and the pointers' press and release.
 */
interface TrimmerChangeListener {
    fun onRangeChanged(range: Range<Float>, isTimelineAffected: Boolean) {}
    fun onLeftPointerPressed() {}
    fun onRightPointerPressed() {}
    fun onLeftPointerReleased() {}
    fun onRightPointerReleased() {}
}
