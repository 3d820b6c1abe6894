/*
 * Builds the key-input modifier of a text field during composition. Two remembered objects, a
 * DeadKeyState and an EditorViewModel, keep dead-key input across recompositions. A fresh
 * KeyEventHandler is built on each call from those objects and the captured field values, then
 * wrapped in a BoundActionFunction of kind 0, whose invoke runs the key processing. That function
 * is passed to a_2.d to produce the returned modifier.
 */
package app.ui2;

import app.events.DeadKeyState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.android.TextLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Composed modifier factory that remembers the key-input state of a text field and
 * attaches its key handler.
 */
public final class KeyInputModifier extends Lambda implements Function3 {
    public final TextFieldState state;
    public final SelectionManager selectionManager;
    public final TextFieldValue textFieldValue;
    public final boolean singleLine;
    public final boolean readOnly;
    public final TextLayout offsetMapping;
    public final ImeSession imeSession;
    public final Function1 onValueChange;
    public final int index;

    public KeyInputModifier(TextFieldState state,
                            SelectionManager selectionManager,
                            TextFieldValue textFieldValue,
                            boolean singleLine,
                            boolean readOnly,
                            TextLayout offsetMapping,
                            ImeSession imeSession,
                            ValueChangeCallback onValueChange,
                            int index) {
        super(3);
        this.state = state;
        this.selectionManager = selectionManager;
        this.textFieldValue = textFieldValue;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.offsetMapping = offsetMapping;
        this.imeSession = imeSession;
        this.onValueChange = onValueChange;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        ComposerImpl $composer = (ComposerImpl) composer;
        // The replace group brackets three remembered slots, and rememberedValue returns them in
        // sequence. The start and end calls must stay paired, and the slots must be read in this
        // order on every composition, or each read would get another slot's object.
        $composer.startReplaceGroup(851809892);
        Object it = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel marks the first composition; later calls get the stored DeadKeyState
        // back.
        if (it == empty) {
            it = new DeadKeyState();
            $composer.updateRememberedValue(it);
        }
        DeadKeyState deadKeyState = (DeadKeyState) it;
        Object it2 = $composer.rememberedValue();
        // EditorViewModel holds pendingDeadKey, which kind 0 sets on one key event and consumes on
        // the next, so it has to survive recomposition.
        if (it2 == empty) {
            it2 = new EditorViewModel();
            $composer.updateRememberedValue(it2);
        }
        EditorViewModel editor = (EditorViewModel) it2;
        TextLayout offsetMapping = this.offsetMapping;
        ImeSession imeSession = this.imeSession;
        TextFieldState state = this.state;
        SelectionManager selectionManager = this.selectionManager;
        TextFieldValue textFieldValue = this.textFieldValue;
        boolean singleLine = this.singleLine;
        boolean readOnly = this.readOnly;
        Function1 onValueChange = this.onValueChange;
        int index = this.index;
        KeyEventHandler keyEventHandler = new KeyEventHandler(state, selectionManager, textFieldValue, singleLine, readOnly, deadKeyState, offsetMapping, imeSession, editor, onValueChange, index);
        // A new BoundActionFunction is stored when changed reports a difference from the handler
        // seen before, or when no function is stored yet; otherwise the earlier function, bound to
        // an earlier handler, is reused.
        boolean changed = $composer.changed(keyEventHandler);
        Object it3 = $composer.rememberedValue();
        if (changed || it3 == empty) {
            it3 = new BoundActionFunction(keyEventHandler, 0);
            $composer.updateRememberedValue(it3);
        }
        Modifier then = androidx.compose.ui.input.key.a_2.d((Function1) it3);
        $composer.endReplaceGroup();
        return then;
    }
}
