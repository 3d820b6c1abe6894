package Fg;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Invented name for Compose's string resources: each member hands straight on to the library. */
public final class E_2 {
    private E_2() {
    }

    /** stringResource(id) */
    public static String N(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String O(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
