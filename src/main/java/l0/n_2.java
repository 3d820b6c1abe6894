package l0;

import androidx.compose.ui.Modifier;

/** Invented name for compose-ui's Modifier.Companion: b is the empty modifier. */
public final class n_2 {
    public static final Modifier b = Modifier.Companion;

    private n_2() {
    }
}
