package hearts

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

/** Takes a floating heart's [child] out of the heart layer [parent] once its flight ends (UiLambda kind 15). */
class HeartAnimationListener(private val parent: ViewGroup, private val child: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) {
        parent.post { parent.removeView(child) }
    }
}
