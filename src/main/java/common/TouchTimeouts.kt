package common

import android.view.ViewConfiguration

/** Written from EditorOverlayView: how long after the last touch the overlay keeps touches from its children. */
enum class TouchTimeouts(val milliseconds: Long) {
    DEFAULT(ViewConfiguration.getTapTimeout().toLong())
}
