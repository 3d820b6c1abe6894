package extensions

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

/** The first commit's CoinsScreenKt.pulseScale (piece .8, now in), as its Kotlin callers call it. */
fun View.pulseScale(duration: Long, scale: Float, holdDuration: Long, onEnd: () -> Unit) =
    app.coins.CoinsScreenKt.pulseScale(this, duration, scale, holdDuration, onEnd)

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

/** Fades the view out, then hides it (opaque again, so that showing it later shows it). */
fun View.fadeOut() {
    animate().alpha(0f).setDuration(300L).withEndAction { hide(); alpha = 1f }.start()
}

/** The page the pager shows, as its FragmentStateAdapter tags it ("f" and the item id, the position by default). */
fun findCurrentFragment(pager: androidx.viewpager2.widget.ViewPager2, fragmentManager: androidx.fragment.app.FragmentManager): androidx.fragment.app.Fragment? =
    fragmentManager.findFragmentByTag("f" + pager.currentItem)
