package app.ui;

import androidx.compose.ui.Modifier;

/**
 * Invented name for foundation-layout's RowScope.align as the profile form inlines it: rowAlign(element) is the
 * modifier of the given VerticalAlignElement (Modifier.then), straight on.
 */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static Modifier rowAlign(Modifier element) {
        return Modifier.Companion.then(element);
    }
}
