package O

import androidx.compose.runtime.MutableState

/**
 * A text field's change as GoalsScreen remembers it (kinds 4, the goal's text, and 5, a gift's quantity; no file
 * declares it): the new value goes into the screen's state.
 */
class TextFieldStateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        state.value = p1
    }
}
