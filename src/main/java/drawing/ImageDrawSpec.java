package drawing;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * Missing from the first commit, written from its caller (ScreenContentLambda's draw block): the alpha and colour
 * filter an image is drawn with.
 */
public final class ImageDrawSpec {
    public final float alpha;
    public final ColorFilter colorFilter;

    public ImageDrawSpec(float alpha, ColorFilter colorFilter) {
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }
}
