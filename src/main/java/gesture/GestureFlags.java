package gesture;

/**
 * Missing from the first commit; written from its caller (editor2's BoardTouchListener): which of a board child's four
 * recognisers hear its touches.
 */
public final class GestureFlags {
    public boolean tapEnabled = true;
    public boolean dragEnabled = true;
    public boolean pinchEnabled = true;
    public boolean rotateEnabled = true;
}
