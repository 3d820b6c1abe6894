package functions;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda's draw block, "drawOne"): what draws
 * one image into a draw scope at a size, with an alpha and a colour filter.
 */
public interface DrawCallback {
    void draw(DrawScope drawScope, Painter image, geometry.Size size, float alpha, ColorFilter colorFilter);
}
