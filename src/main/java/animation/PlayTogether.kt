package animation

import android.animation.Animator
import android.animation.AnimatorSet
import app.ui3.playTogether as playAll

// The animator helper that the quiz and question views call in this package; app.ui3's does the work.
fun playTogether(
    animators: Array<out Animator>,
    duration: Long = 250L,
    onAnimationStart: (() -> Any?)? = null,
    onAnimationEnd: (() -> Any?)? = null,
    progressCallback: ((Boolean) -> Any?)? = null,
): AnimatorSet? = animators.playAll(duration, onAnimationStart, onAnimationEnd, progressCallback)
