package app.graphics2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Invented name for Compose's RectangleShapeKt as background() takes it: defaultShape is RectangleShape. */
public final class ColorProvider {
    public static final Shape defaultShape = RectangleShapeKt.getRectangleShape();
    /** RectangleShape, as LevelCardContent names it. */
    public static final Shape rectangle = defaultShape;

    private ColorProvider() {
    }

    /** The shape a title bar's background takes (ScreenContentLambda's default case); nothing says more than a shape. */
    public static final Shape shape = defaultShape;
}
