package playback;

/**
 * One frame of a picture-in-picture source (PlaybackController.update), written from its callers (the pending
 * camera/pip sources build it, camera.SurfaceRenderer draws it): the texture, whether it is an external (OES)
 * texture, its transform and size. No caller sets flipped; it stays false.
 */
public final class FrameData2 {
    public final int textureId;
    public final boolean external;
    public final float[] transform;
    public final int width;
    public final int height;
    public final boolean flipped = false;

    public FrameData2(int textureId, boolean external, float[] transform, int width, int height) {
        this.textureId = textureId;
        this.external = external;
        this.transform = transform;
        this.width = width;
        this.height = height;
    }
}
