package androidx.compose.ui.input.key;

import android.view.KeyEvent;

/**
 * Invented name for ui's KeyEvent_androidKt.getType (a value class Java can't call by name): written from
 * BoundActionFunction kind 0. Compose's KeyEventType values: 0 unknown, 1 key up, 2 key down.
 */
public final class a_2 {
    private a_2() {
    }

    public static int c(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return 2;
            case KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    /** Modifier.onKeyEvent(handler), as KeyInputModifier attaches its key handler. */
    public static androidx.compose.ui.Modifier d(kotlin.jvm.functions.Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(androidx.compose.ui.Modifier.Companion, handler);
    }
}
