package com.fenriro.sdk.offscreen;

/**
 * A frame's rotation for the offscreen player (missing from the first commit; written from its callers: PendingImage
 * and ImageProcessTask carry one, the pending RenderHandler reads its angle and makes one of a buffer's rotation).
 */
public final class ImageOrientation {
    private final int angle;

    public ImageOrientation(int angle) {
        this.angle = angle;
    }

    public static ImageOrientation getForBufferFrame(int rotateDegrees) {
        return new ImageOrientation(rotateDegrees);
    }

    public int getImageOrientationAngle() {
        return angle;
    }
}
