package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Invented name for material3's Icon(painter …) as the profile form's back arrow calls it (image), straight on. */
public final class ImageComposable {
    private ImageComposable() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposable.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
