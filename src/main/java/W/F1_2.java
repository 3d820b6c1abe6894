package W;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** Invented name for material3's ShapesKt: a is the theme's shape for a token (getValue), straight on. */
public final class F1_2 {
    private F1_2() {
    }

    public static Shape a(ShapeKeyTokens token, Composer composer) {
        return androidx.compose.material3.ShapesKt.getValue(token, composer, 0);
    }
}
