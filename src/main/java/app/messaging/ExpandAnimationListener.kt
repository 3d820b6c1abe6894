/*
 * Applies each frame of an integer ValueAnimator to a RecordingSegmentView, with mode 0 driving
 * its duration and any other mode its width.
 */
package app.messaging

import android.animation.ValueAnimator
import android.widget.LinearLayout

class ExpandAnimationListener(
    private val target: RecordingSegmentView,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // Mode 0: Animating duration
                val value = animator.animatedValue as Int
                target.setDuration(value.toLong())
            }
            else -> {
                // Other modes: Animating width
                val value = animator.animatedValue as Int
                // New params are built on each frame and the height stays MATCH_PARENT, so a frame
                // value of 120 makes the view 120 px wide and as tall as its parent.
                val params = LinearLayout.LayoutParams(value, LinearLayout.LayoutParams.MATCH_PARENT)
                target.layoutParams = params
            }
        }
    }
}
