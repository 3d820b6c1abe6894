package painters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Invented name for Compose ui's PainterResources_androidKt: painterResource(id) hands straight on. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
