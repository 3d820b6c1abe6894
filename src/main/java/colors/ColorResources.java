package colors;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Invented name for Compose UI's ColorResources: colorResource(id, composer), straight on. */
public final class ColorResources {
    private ColorResources() {
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
