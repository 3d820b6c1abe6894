package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Invented name for foundation-layout's SpacerKt: spacer is Spacer(modifier), straight on. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
