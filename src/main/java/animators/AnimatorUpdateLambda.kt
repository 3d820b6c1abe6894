package animators

import android.animation.ValueAnimator
import android.view.View

/** An animator's update listener (nowhere in the first commit; drafts2's DispatchLambda kind 8 makes kind 2: the board's colour as it animates). */
class AnimatorUpdateLambda(@JvmField val view: View, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.setBackgroundColor(animation.animatedValue as Int)
    }
}
