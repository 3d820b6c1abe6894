package u9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/** Invented name for Compose ui helpers (and CoroutineContext.plus, o0): each member hands straight on to the library. */
public final class b_2 {
    private b_2() {
    }

    /** materializeModifier(composer, modifier) */
    public static Modifier c0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** kotlin.coroutines' CoroutineContext.plus */
    public static kotlin.coroutines.CoroutineContext o0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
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
