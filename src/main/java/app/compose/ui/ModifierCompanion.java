/*
 * Exposes compose-ui's empty Modifier, the start of any modifier chain, as a constant.
 */
package app.compose.ui;

import androidx.compose.ui.Modifier;

/** compose-ui's empty Modifier (Modifier.Companion). */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {}
}
