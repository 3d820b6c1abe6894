package app.state

import androidx.compose.runtime.MutableState

/**
 * Missing from the first commit, written from its caller (UserLevelSheetLambda case 1, the confirmation dialog's
 * dismiss): kind 3 hides the dialog, its visibility state set false.
 */
class StateUpdateLambda(val state: Any, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = false
    }
}
