package app.media2

import android.view.View
import android.view.ViewGroup

/**
 * Sets the view's margins; a side not given keeps its margin (the effect tiles' callers pass three, in
 * the order left, top, right).
 */
fun View.updateViewMargins(
    left: Int = (layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
    top: Int = (layoutParams as ViewGroup.MarginLayoutParams).topMargin,
    right: Int = (layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
    bottom: Int = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin,
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}
