package W;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Invented name for material3's IconKt: b is Icon(imageVector, contentDescription, modifier, tint). Its
 * JVM name carries Kotlin's value-class suffix, so the call goes through reflection, straight on.
 */
public final class h0_2 {
    private h0_2() {
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        app.compose.MangledCalls.call(IconKt.class, "Icon-ww6aTOc", new Class<?>[] {ImageVector.class, String.class,
                Modifier.class, long.class, Composer.class, int.class, int.class},
                imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier,
            long tint, Composer composer, int changed, int defaults) {
        app.compose.MangledCalls.call(IconKt.class, "Icon-ww6aTOc", new Class<?>[] {androidx.compose.ui.graphics.painter.Painter.class,
                String.class, Modifier.class, long.class, Composer.class, int.class, int.class},
                painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
