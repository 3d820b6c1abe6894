package material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Invented name for material3's Icon under the names the first commit calls it by: IconVector (an ImageVector, through
 * W.h0_2), Icon, icon and IconPainter (a Painter). Each hands straight on to the library; the Painter form's JVM name
 * carries Kotlin's value-class suffix, so it goes through reflection.
 */
public final class IconComposable {
    private IconComposable() {
    }

    public static void IconVector(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        W.h0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        app.compose.MangledCalls.call(IconKt.class, "Icon-ww6aTOc", new Class<?>[] {Painter.class, String.class,
                Modifier.class, long.class, Composer.class, int.class, int.class},
                painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void IconPainter(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
