package extensions

import android.view.View

/** Runs action on each click of view (MusicLibrarySearchView's cancel button). */
fun setOnClickAction(view: View, action: () -> Unit) {
    view.setOnClickListener { action() }
}
