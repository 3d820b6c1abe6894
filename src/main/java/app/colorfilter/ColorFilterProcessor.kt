package app.colorfilter

import app.album.ExternalSettingsProvider
import app.dialog.TimerCounterView

/**
 * Missing from the first commit, written from its callers (the camera overlay; OverlayAnimatorListener): the
 * countdown's default provider, which holds the counter view that the overlay makes once and starts.
 */
class ColorFilterProcessor : ExternalSettingsProvider {
    @JvmField var timerView: TimerCounterView? = null
}
