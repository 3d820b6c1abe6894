package views

import android.view.View

/**
 * Invented name, imported from several packages, for setting a click listener with a lambda that
 * gets the clicked view.
 */
fun View.setOnClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}
