package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/** A shape token's shape in the current theme; the tokens here are shapes already. */
public final class ShapeResolver {
    private ShapeResolver() {}

    public static Shape resolve(Shape token, Composer composer) {
        return token;
    }
}
