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
