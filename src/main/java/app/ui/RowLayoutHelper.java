package app.ui;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Invented name for foundation-layout's RowScope helpers: scopeOf(modifier) is RowScope's weight(1f), straight on. */
public final class RowLayoutHelper {
    private RowLayoutHelper() {
    }

    public static Modifier scopeOf(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }

    /** The report list's row text: the same weight(1f), so the row's icon sits at its end. */
    public static Modifier resolveTextColor(Modifier modifier) {
        return scopeOf(modifier);
    }

    /** RowScope's weight(1f) (fill), as the level sheet's header row gives its spacer and icon. */
    public static androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
