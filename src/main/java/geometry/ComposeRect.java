package geometry;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 2: the focused area, in pixels). */
public final class ComposeRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ComposeRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
