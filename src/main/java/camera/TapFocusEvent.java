package camera;

/**
 * Missing from the first commit: a tap to focus as CameraHandler's message 12 reads it: the point tapped
 * and the size of the view it was tapped in.
 */
public final class TapFocusEvent {
    public final float x;
    public final float y;
    public final int width;
    public final int height;

    public TapFocusEvent(float x, float y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
