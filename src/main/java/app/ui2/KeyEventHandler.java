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

    public final EditorViewModel editor = new EditorViewModel();
    public final DeadKeyState deadKeyState = new DeadKeyState();
    public boolean enabled = true;
    public KeyMapper keyMapper;
    public InputHandler inputHandler;
    public TextLayout textLayout;
    public TextFieldValue textFieldValue;
    public Function1 onValueChange;
    public ImeSession imeSession;
    /** Receives the text events that key presses make. */
    public Function1<List, ?> onEvents;

    public void emit(List events) {
        if (onEvents != null) {
            onEvents.invoke(events);
        }
    }
}
