package u9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/** Invented name for Compose ui helpers: each member hands straight on to the library. */
public final class b_2 {
    private b_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static Modifier c0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** value.sp */
    public static long P(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long P(float value) {
        return TextUnitKt.getSp(value);
    }
}
