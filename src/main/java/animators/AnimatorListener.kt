package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import project.ProjectSettings

/**
 * The end of `app.actions.DispatchLambda`'s pop animation (kind 5; nowhere in the first commit, written from that call):
 * the view, faded out, leaves the layout.
 */
class AnimatorListener(private val target: Any, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 5) (target as ProjectSettings).view.visibility = View.GONE
    }
}
