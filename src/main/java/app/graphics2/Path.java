/*
 * Static helpers that add a rectangle or a rounded rectangle to a path, writing both into the
 * android.graphics.Path that PathImpl wraps.
 */
package app.graphics2;

import android.graphics.RectF;
import app.geometry.CornerRadiusUtils;
import app.geometry.Rect;
import app.geometry.RoundRect;

/** A Compose path (compose-ui-graphics' Path) and its rectangle adds. */
public interface Path {
    /**
     * The path must be a PathImpl or the cast throws ClassCastException; the rectangle is added
     * counter-clockwise.
     */
    static void addRect(Path path, Rect rect) {
        ((PathImpl) path).internalPath.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW);
    }

    static void addRoundRect(Path path, RoundRect rect) {
        // Android wants eight radii, an x then y pair per corner, clockwise from top-left.
        float[] radii = {
                CornerRadiusUtils.getX(rect.topLeftRadius), CornerRadiusUtils.getY(rect.topLeftRadius),
                CornerRadiusUtils.getX(rect.topRightRadius), CornerRadiusUtils.getY(rect.topRightRadius),
                CornerRadiusUtils.getX(rect.bottomRightRadius), CornerRadiusUtils.getY(rect.bottomRightRadius),
                CornerRadiusUtils.getX(rect.bottomLeftRadius), CornerRadiusUtils.getY(rect.bottomLeftRadius)};
        ((PathImpl) path).internalPath.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, android.graphics.Path.Direction.CCW);
    }
}
