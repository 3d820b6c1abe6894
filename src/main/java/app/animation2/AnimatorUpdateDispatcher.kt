/*
 * Routes each frame of one animator to one of four targets picked by kind. Each branch casts
 * target to the type its kind expects, then either pushes the animated value into it or redraws
 * it.
 */
package app.animation2

import android.animation.ValueAnimator
import playback.PlaybackDrawable
import playback.PlaybackState
import popup.PopupStateController
import com.fenriro.sdk.veui.ui.widget.BoardView

class AnimatorUpdateDispatcher(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as SessionConfigCallback
                view.overlayTranslationY = animator.animatedValue as Float
                view.invalidate(view.bounds)
            }

            1 -> {
                val drawable = target as PlaybackDrawable
                // For kind 1 the animated value is unused. An ENABLED drawable only redraws
                // itself; in any other state, the listener, if set, gets the spannable's progress.
                if (drawable.state == PlaybackState.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.listener?.applyProgress(drawable.spannable.progressValue())
                }
            }

            2 -> {
                val view = target as BoardView
                view.setBackgroundColor(animator.animatedValue as Int)
            }

            else -> {
                val controller = target as PopupStateController
                controller.overlay.alpha = animator.animatedValue as Float
            }
        }
    }
}
