package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextInputSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's state as the first commit's field pieces read it (nowhere; written from FocusChangedHandler and
 * KeyInputModifier, Compose's text field state): whether it has focus, its layout holder, and its input session,
 * whose edit commands go through the edit processor to onValueChange.
 */
public class TextFieldState {
    public final MutableState focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final EditProcessor processor = new EditProcessor();
    public TextLayoutHolder layoutHolder;
    public TextInputSession inputSession;
    public Function1 onValueChange = value -> Unit.INSTANCE;
    public Function1 onImeAction = action -> Unit.INSTANCE;
    public final Function1 onEditCommands = commands -> {
        onValueChange.invoke(processor.apply((List) commands));
        return Unit.INSTANCE;
    };

    public boolean hasFocus() {
        return Boolean.TRUE.equals(focusedState.getValue());
    }

    public TextLayoutHolder getLayoutHolder() {
        return layoutHolder;
    }
}
