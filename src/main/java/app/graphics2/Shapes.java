/*
 * Holds one shared constant, Compose's rectangle shape, in a class that cannot be instantiated
 * from outside.
 */
package app.graphics2;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** compose-ui-graphics' RectangleShape. */
public final class Shapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private Shapes() {}
}
