package views

import android.view.View

/**
 * Invented name, imported from several packages, for setting a click listener with a lambda that
 * gets the clicked view.
 */
fun View.setOnClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}

/**
 * Invented name, imported from several packages: a click listener that lets a click through only once the given
 * time has passed since the last one let through.
 */
fun View.setIntervalClickListener(interval: app.dialog.AnimationDuration, action: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= interval.milliseconds) {
            last = now
            action(it)
        }
    }
}
