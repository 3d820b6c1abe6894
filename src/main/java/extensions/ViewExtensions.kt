package extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** Shows the view. */
fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Hides the view and gives up its space. */
fun View.hide() {
    visibility = View.GONE
}

/** The group's children in order (androidx.core.view.children). */
fun ViewGroup.createAdapter(): Sequence<View> = children

/**
 * Both axes go 1.0, scale, 1.0 over duration; a nonzero hold keeps the set running that much longer, and onEnd
 * runs when it ends (the first commit's ViewAnimations.pulseScale, in the pending CoinsScreenKt.8).
 */
fun View.pulseScale(duration: Long, scale: Float, holdDuration: Long, onEnd: () -> Unit) {
    val scaleXUp = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, scale, 1.0f).setDuration(duration)
    val scaleYUp = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, scale, 1.0f).setDuration(duration)
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(scaleXUp, scaleYUp)
    if (holdDuration != 0L) {
        animatorSet.play(ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(holdDuration)).after(scaleXUp)
    }
    animatorSet.start()
    animatorSet.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    })
}

/** Makes the view refuse input until something enables it again. */
fun View.disable() {
    isEnabled = false
}

/** Shows the view by fading it in. */
fun View.fadeIn() {
    alpha = 0f
    makeVisible()
    animate().alpha(1f).setDuration(300L).start()
}

/** Fades the view out, then hides it. */
fun View.fadeOut() {
    animate().alpha(0f).setDuration(300L).withEndAction { hide() }.start()
}

/** The page the pager shows, as its FragmentStateAdapter tags it ("f" and the item id, the position by default). */
fun findCurrentFragment(pager: androidx.viewpager2.widget.ViewPager2, fragmentManager: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
    fragmentManager.findFragmentByTag("f" + pager.currentItem)
