/*
 * Starts and ends a text field's input-method session: requestFocus keeps the new session in the
 * shared TextFieldState and resets its edit processor to the value, and releaseFocus disposes it.
 */
package app.ui2;

import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;

/** A focused text field's input session (written from FocusChangedHandler): started with the value, ended on release. */
public final class TextFieldHelper {
    private TextFieldHelper() {
    }

    public static void requestFocus(TextInputService service, TextFieldState state, TextFieldValue value, ImeOptions options,
            TextLayout offsetMapping) {
        // Edit commands from this session reach state.onEditCommands, which applies them through
        // the processor and hands the result to onValueChange.
        state.inputSession = service.startInput(value, options, state.onEditCommands, state.onImeAction);
        state.processor.reset(value, state.inputSession);
    }

    public static void releaseFocus(TextFieldState state) {
        if (state.inputSession != null) {
            state.inputSession.dispose();
            // Clearing the field makes a later release do nothing.
            state.inputSession = null;
        }
    }
}
