/*
 * Wraps a RoundRect as an Outline, the rounded case beside RectOutline and PathOutline.
 */
package app.graphics2;

import app.geometry.RoundRect;

/** A rounded-rectangle outline. */
public final class RoundRectOutline extends Outline {
    public final RoundRect roundRect;

    public RoundRectOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
