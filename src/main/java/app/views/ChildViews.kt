package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.timeline.TimelinePointersView

/**
 * Written from their one caller, DispatchingTouchListener kind 4 (the timeline pointers' touch): a view's children
 * (none unless it is a ViewGroup), and the visible ones among them shown at full alpha.
 */
fun View.asChildSequence(): Sequence<View> = (this as? ViewGroup)?.children ?: emptySequence()

fun TimelinePointersView.filterVisibleChangeAlpha(views: Sequence<View>) {
    views.filter { it.visibility == View.VISIBLE }.forEach { it.alpha = 1f }
}
