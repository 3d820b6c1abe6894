package app.chat.ui

import android.view.MotionEvent
import android.view.View

/**
 * Minimal form of the first commit's DispatchingTouchListener (the full file is in pending/: kinds 1 to 5 and its
 * default cast to the video SDK's camera, picker, effect and timeline widgets and a popup controller, which are not
 * in the build). Here kind 0, the live chat row that MessageAdapter binds, with the first-commit lines of that
 * branch, and kind 5, the timeline's video strip, which hands each touch to its tap gesture (the first commit's
 * `gestureChecker`, the strip's `lazyHolder`); the first-commit file replaces this one when it compiles.
 */
/** Touch listener shared by several views; [kind] selects the behaviour applied to [target]. */
class DispatchingTouchListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                (target as MessageAdapter).touchCallback()
                false
            }
            5 -> {
                (target as com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView).lazyHolder.handleTouch(event)
                false
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }
}
