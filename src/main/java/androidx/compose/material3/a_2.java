package androidx.compose.material3;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * Invented name for material3's SwitchImpl (the switch's drawing, private in Switch.kt), which the restart block
 * ScreenContentRenderer kind 2 re-runs: b hands on to the library's own accessor access$SwitchImpl (synthetic, so
 * reached by reflection). The settled `a` (Switch) is rewritten at its call sites.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(Modifier modifier, boolean checked, boolean enabled, SwitchColors colors, Function2 thumbContent,
            InteractionSource interactionSource, Shape thumbShape, Composer composer, int changed) {
        try {
            SwitchKt.class.getMethod("access$SwitchImpl", Modifier.class, boolean.class, boolean.class, SwitchColors.class,
                    Function2.class, InteractionSource.class, Shape.class, Composer.class, int.class)
                    .invoke(null, modifier, checked, enabled, colors, thumbContent, interactionSource, thumbShape, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
