package G;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Invented name for foundation-layout's ColumnScopeInstance: a() is Modifier.weight(1f) in a column, straight on. */
public final class v_2 {
    private v_2() {
    }

    public static Modifier a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
