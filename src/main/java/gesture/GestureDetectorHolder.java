package gesture;

/**
 * Missing from the first commit; written from its caller (editor2's BoardTouchListener): a board child's recognisers
 * with their flags, the board's gesture state for that child, and whether a manipulation is asked for (pending) and
 * has begun (started).
 */
public final class GestureDetectorHolder {
    public final GestureFlags flags;
    public final TapGesture tap;
    public final DragGesture drag;
    public final PinchGesture pinch;
    public final RotateGesture rotate;
    public final Object state;
    public boolean pending;
    public boolean started;

    public GestureDetectorHolder(GestureFlags flags, TapGesture tap, DragGesture drag, PinchGesture pinch,
            RotateGesture rotate, Object state) {
        this.flags = flags;
        this.tap = tap;
        this.drag = drag;
        this.pinch = pinch;
        this.rotate = rotate;
        this.state = state;
    }
}
