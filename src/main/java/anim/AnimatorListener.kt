package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Missing from the first commit, written from its caller (EffectPreviewFragment.animatePreviewTo, kind 4): an animator
 * listener that runs [action] when the animation ends.
 */
class AnimatorListener(private val action: () -> Unit, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}
