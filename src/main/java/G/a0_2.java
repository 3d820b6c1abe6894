package G;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Invented name for foundation-layout's RowScopeInstance: a(modifier) is weight(1f), straight on. */
public final class a0_2 {
    private a0_2() {
    }

    public static Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
