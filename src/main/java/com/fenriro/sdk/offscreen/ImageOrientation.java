package com.fenriro.sdk.offscreen;

/**
 * A frame's rotation for the offscreen player (missing from the first commit; written from its callers: PendingImage
 * and ImageProcessTask carry one, the pending RenderHandler reads its angle and makes one of a buffer's rotation).
 */
public final class ImageOrientation {
    private final int angle;
    /**
     * The texture transforms of the four quarter turns (MultiHolder kind 12: the turn's matrix and its sampling step),
     * and this orientation's place among them; the offscreen player reads them for a frame's readback (written from it).
     */
    public final app.events.MultiHolder[] a = {
            new app.events.MultiHolder(0, 0, 0, 0, 0), new app.events.MultiHolder(90, 0, 1, 90, 0),
            new app.events.MultiHolder(180, 0, 2, 180, 0), new app.events.MultiHolder(270, 0, 3, 270, 0)};
    public final int c;

    public ImageOrientation(int angle) {
        this.angle = angle;
        this.c = ((angle % 360 + 360) % 360) / 90;
    }

    /** The quarter turns of the rotation, 0 to 3 (the offscreen player carries it in a frame's presentation time). */
    public int getRotationIndex() {
        return c;
    }

    public static ImageOrientation getForBufferFrame(int rotateDegrees) {
        return new ImageOrientation(rotateDegrees);
    }

    /** The device's turn as the accelerometer gives it: none is read here, so the image's own turn. */
    public int getAccelerometerDeviceOrientation() {
        return angle;
    }

    /** Whether the frame is mirrored (a front camera's): the frames made here are not. */
    public boolean isRequireMirroring() {
        return false;
    }

    public int getImageOrientationAngle() {
        return angle;
    }
}
