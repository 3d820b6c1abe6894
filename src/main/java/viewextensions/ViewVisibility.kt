package viewextensions

import android.view.View

/** Missing from the first commit, written from its caller (the camera overlay): shown when [visible], else gone. */
fun View.updateVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
