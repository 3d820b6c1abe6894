package animation

import android.animation.Animator

/** Cancels the animator only while it runs (the name the first commit imports; its file is not in the tree). */
fun Animator.cancelIfRunning() {
    if (isRunning) cancel()
}
