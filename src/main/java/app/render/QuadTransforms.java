package app.render;

import android.graphics.Matrix;

import com.fenriro.sdk.core.effects.QuadCoords;

/**
 * The corners of a placed object (nowhere in the first commit; written from CalroLiaViewModel, which places a blur
 * mask with it): a width × height rectangle centred at (x, y), scaled and rotated (degrees) about its centre through
 * the given matrix; the corners go into the quad in the order top-left, top-right, bottom-right, bottom-left.
 */
public final class QuadTransforms {
    private QuadTransforms() {
    }

    public static void fillQuadCoords(QuadCoords quad, float x, float y, float width, float height, float scale, float rotation, Matrix matrix) {
        float[] corners = {
                x - width / 2f, y - height / 2f,
                x + width / 2f, y - height / 2f,
                x + width / 2f, y + height / 2f,
                x - width / 2f, y + height / 2f
        };
        matrix.reset();
        matrix.postScale(scale, scale, x, y);
        matrix.postRotate(rotation, x, y);
        matrix.mapPoints(corners);
        quad.set(corners[0], corners[1], corners[2], corners[3], corners[4], corners[5], corners[6], corners[7]);
    }
}
