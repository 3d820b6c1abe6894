package app.graphics2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Invented name for Compose's RectangleShapeKt: a is RectangleShape (the shape background() draws by default). */
public final class U {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private U() {
    }
}
