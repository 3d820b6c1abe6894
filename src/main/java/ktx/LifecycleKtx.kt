package ktx

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner

// Written from EditorOverlayView's call: runs the action once the view's lifecycle is at least the given state
// (at once when it already is, or when the view has no lifecycle owner).
fun View.runWhenAtLeast(state: Lifecycle.State, action: () -> Any?) {
    val lifecycle = findViewTreeLifecycleOwner()?.lifecycle
    if (lifecycle == null || lifecycle.currentState.isAtLeast(state)) {
        action()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState.isAtLeast(state)) {
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}
