/*
 * Wraps a Rect as an Outline, keeping the given reference as is.
 */
package app.graphics2;

import app.geometry.Rect;

/** A rectangular outline. */
public final class RectOutline extends Outline {
    public final Rect rect;

    public RectOutline(Rect rect) {
        this.rect = rect;
    }
}
