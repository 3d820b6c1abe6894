package common

import android.view.View
import android.view.ViewGroup

/** Missing from the first commit: sets the view's margins, in pixels (CheckableThumbView's styled padding). */
fun View.setViewMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}
