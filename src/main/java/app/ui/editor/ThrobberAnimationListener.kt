/*
 * Splits the animator's integer value into 180-wide phases and sets the throbber's W, a0 and V
 * fields for each phase before redrawing.
 */
package app.ui.editor

import android.animation.ValueAnimator
import com.fenriro.sdk.core.ui.widget.ThrobberView

class ThrobberAnimationListener(
    val throbber: ThrobberView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(throbber) {
            val value = animation.animatedValue as Int
            // For example, 200 is phase 1 and gives W 20, a0 181, V 200, while 400 is phase 2 and
            // gives W 220, a0 141, V 360. A value of 540 or more, such as 541, matches no branch
            // and only invalidates.
            when (value / 180) {
                0 -> {
                    W = 0
                    a0 = value + 1
                    V = value
                }
                1 -> {
                    W = value - 180
                    a0 = DEFAULT_VALUE + 1
                    V = value
                }
                2 -> {
                    W = value - 360 + 180
                    a0 = ANIMATION_END_VALUE - value
                    V = DEFAULT_VALUE * 2
                }
            }
            invalidate()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 180
        const val ANIMATION_END_VALUE = 360 + DEFAULT_VALUE + 1
    }
}
