/*
 * Handles a focus change of a text field, acting only when the new focus differs from the flag
 * stored on the state. The stored flag is updated first. Then the input session is requested or
 * released, a bring-into-view action is launched on gaining focus, and the selection is cleared on
 * losing it.
 */
package app.ui2;

import androidx.compose.foundation.text.selection.SelectionManager;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.android.TextLayout;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.relocation.BringIntoViewRequester;

/**
 * Focus-change callback of a text field: starts or ends the input session, brings the
 * focused field into view and clears the selection when focus is lost.
 */
public final class FocusChangedHandler extends Lambda implements Function1 {
    public final TextFieldState state;
    public final boolean autoRequest;
    public final boolean readOnly;
    public final TextInputService textInputService;
    public final TextFieldValue textFieldValue;
    public final ImeOptions imeOptions;
    public final TextLayout offsetMapping;
    public final SelectionManager selectionManager;
    /**
     * Scope in which the bring-into-view action is launched; the action's work can therefore
     * continue after invoke returns.
     */
    public final CoroutineScope scope;
    public final BringIntoViewRequester bringIntoViewRequester;

    public FocusChangedHandler(TextFieldState state,
                               boolean autoRequest,
                               boolean readOnly,
                               TextInputService textInputService,
                               TextFieldValue textFieldValue,
                               ImeOptions imeOptions,
                               TextLayout offsetMapping,
                               SelectionManager selectionManager,
                               CoroutineScope scope,
                               BringIntoViewRequester bringIntoViewRequester) {
        super(1);
        this.state = state;
        this.autoRequest = autoRequest;
        this.readOnly = readOnly;
        this.textInputService = textInputService;
        this.textFieldValue = textFieldValue;
        this.imeOptions = imeOptions;
        this.offsetMapping = offsetMapping;
        this.selectionManager = selectionManager;
        this.scope = scope;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    @Override
    public final Object invoke(Object p1) {
        FocusState focusState = (FocusState) p1;
        TextFieldState state = this.state;
        boolean hasFocus = state.hasFocus();
        FocusStateImpl focus = (FocusStateImpl) focusState;
        // Repeated events with an unchanged focus value do nothing, so no session is restarted and
        // the selection survives.
        if (hasFocus != focus.isFocused()) {
            Boolean focused = focus.isFocused();
            // focusedState is written before the checks below, which read it back through
            // hasFocus().
            state.focusedState.setValue(focused);
            // Gaining focus starts a session only when autoRequest is set and readOnly is not.
            // Gaining focus in any other case, and every loss of focus, goes to releaseFocus.
            if (state.hasFocus() && autoRequest && !readOnly) {
                ImeOptions imeOptions = this.imeOptions;
                TextLayout offsetMapping = this.offsetMapping;
                TextFieldHelper.requestFocus(textInputService, state, textFieldValue, imeOptions, offsetMapping);
            } else {
                TextFieldHelper.releaseFocus(state);
            }
            if (focus.isFocused()) {
                // Bringing the field into view needs the layout holder; without one, no action is
                // launched.
                TextLayoutHolder holder = state.getLayoutHolder();
                if (holder != null) {
                    TextFieldValue textFieldValue = this.textFieldValue;
                    BringIntoViewRequester bringIntoViewRequester = this.bringIntoViewRequester;
                    TextFieldState textFieldState = this.state;
                    TextLayout offsetMapping = this.offsetMapping;
                    BringIntoViewAction action = new BringIntoViewAction(bringIntoViewRequester, textFieldValue, textFieldState, holder, offsetMapping, null);
                    CoroutineLauncher.launch(scope, null, null, action, 3);
                }
            }
            if (!focus.isFocused()) {
                // Losing focus clears the selection manager's selection by setting it to null.
                selectionManager.setSelection(null);
            }
        }
        return Unit.INSTANCE;
    }
}
