/*
 * Passes a resource id, the composer and the change flags unchanged to Compose's painterResource,
 * which returns the Painter for that resource.
 */
package painter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Invented name for ui's PainterResources_androidKt: painterResource(id), straight on. */
public final class LazyKt {
    /**
     * Private, because the class holds only a static method.
     */
    private LazyKt() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
