/*
 * Holds a rectangle's four edges as final floats, set once by the constructor and never changed
 * afterwards.
 */
package app.geometry;


/** A Compose rectangle (compose-ui-geometry's Rect). */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
