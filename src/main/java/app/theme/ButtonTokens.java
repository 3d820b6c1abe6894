package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The icon button's tokens: a 40 dp circular state layer. */
public final class ButtonTokens {
    public static final float STATE_LAYER_SIZE = 40.0F;
    public static final Shape STATE_LAYER_SHAPE = RoundedCornerShapeKt.getCircleShape();

    private ButtonTokens() {}
}
