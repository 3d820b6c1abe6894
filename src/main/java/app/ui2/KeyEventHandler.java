package app.ui2;

import android.view.KeyEvent;
import androidx.compose.ui.text.android.TextLayout;
import app.events.DeadKeyState;
import editing.TextFieldValue;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 0, KeyEventHandler.process: a text field's key handling). */
public class KeyEventHandler {
    /** Maps a key event to its command, or null. */
    public interface KeyMapper {
        KeyCommand commandFor(KeyEvent event);
    }

    /** The field's input handler, which holds its layout. */
    public interface InputHandler {
        TextLayoutHolder getLayoutHolder();
    }

    public final EditorViewModel editor;
    public final DeadKeyState deadKeyState;
    public boolean enabled = true;
    public KeyMapper keyMapper;
    public InputHandler inputHandler;
    public TextLayout textLayout;
    public TextFieldValue textFieldValue;
    public Function1 onValueChange;
    public ImeSession imeSession;
    /** Receives the text events that key presses make. */
    public Function1<List, ?> onEvents;

    /** The field's state and its flags, as KeyInputModifier makes the handler. */
    public TextFieldState state;
    public androidx.compose.foundation.text.selection.SelectionManager selectionManager;
    public boolean singleLine;
    public boolean readOnly;
    public int index;

    public KeyEventHandler() {
        this.editor = new EditorViewModel();
        this.deadKeyState = new DeadKeyState();
    }

    /** Written from KeyInputModifier: the field's value, its remembered dead-key state and editor, its change callback. */
    public KeyEventHandler(TextFieldState state, androidx.compose.foundation.text.selection.SelectionManager selectionManager,
            androidx.compose.ui.text.input.TextFieldValue value, boolean singleLine, boolean readOnly, DeadKeyState deadKeyState,
            TextLayout offsetMapping, ImeSession imeSession, EditorViewModel editor, Function1 onValueChange, int index) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.textFieldValue = FieldValues.editingValue(value);
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.deadKeyState = deadKeyState;
        this.textLayout = offsetMapping;
        this.imeSession = imeSession;
        this.editor = editor;
        this.onValueChange = onValueChange;
        this.index = index;
    }

    public void emit(List events) {
        if (onEvents != null) {
            onEvents.invoke(events);
        }
    }
}
