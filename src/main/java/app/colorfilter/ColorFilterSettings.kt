package app.colorfilter

import app.album.ContextKeys
import app.album.ExternalSettings
import app.album.StartRecord
import recordbutton.RecordButtonView
import recording.RecordButtonMode
import support.LazySupport

/**
 * Missing from the first commit, written from its callers (the camera overlay, which makes its button and sets its
 * callbacks; OverlayAnimatorListener, which gives it a mode as `apply`): the record button's default provider. It
 * keeps the button's mode and state; a started recording activates the button, any other state or a mode other than
 * DEFAULT/LOCKED deactivates it. The button's animation itself is not known.
 */
class ColorFilterSettings : ExternalSettings {
    @JvmField var recordButton: RecordButtonView? = null
    @JvmField var startCallback: (() -> Any?)? = null
    @JvmField var stateCallback: ((Any?) -> Unit)? = null
    @JvmField var stopCallback: (() -> Any?)? = null
    @JvmField var mode: ContextKeys = RecordButtonMode.DEFAULT
    @JvmField var state: LazySupport? = null

    override fun applyState(state: LazySupport) {
        this.state = state
        recordButton?.isActivated = state is StartRecord
    }

    override fun applyMode(mode: ContextKeys) {
        this.mode = mode
        recordButton?.isActivated = state is StartRecord &&
            (mode == RecordButtonMode.DEFAULT || mode == RecordButtonMode.LOCKED)
    }

    fun apply(mode: ContextKeys) = applyMode(mode)
}
