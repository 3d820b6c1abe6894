package com.fenriro.sdk.core.params;

import java.nio.Buffer;

/**
 * Missing from the first commit, written from its callers (CameraFrameRenderer reads it, GlEffectsDrawer makes it):
 * one frame's planes as a camera or a decoder hands them over, with their row and pixel strides, its orientation,
 * whether it must be mirrored, and its pixel format (ImageFormat).
 */
public final class FullImageDataParams {
    private final int width;
    private final int height;
    private final Buffer plane0;
    private final Buffer plane1;
    private final Buffer plane2;
    private final int rowStride0;
    private final int rowStride1;
    private final int rowStride2;
    private final int pixelStride0;
    private final int pixelStride1;
    private final int pixelStride2;
    private final CameraOrientation cameraOrientation;
    private final boolean requireMirroring;
    private final int faceOrientation;
    private final int pixelFormat;

    public FullImageDataParams(int width, int height, Buffer plane0, Buffer plane1, Buffer plane2, int rowStride0,
            int rowStride1, int rowStride2, int pixelStride0, int pixelStride1, int pixelStride2,
            CameraOrientation cameraOrientation, boolean requireMirroring, int faceOrientation, int pixelFormat) {
        this.width = width;
        this.height = height;
        this.plane0 = plane0;
        this.plane1 = plane1;
        this.plane2 = plane2;
        this.rowStride0 = rowStride0;
        this.rowStride1 = rowStride1;
        this.rowStride2 = rowStride2;
        this.pixelStride0 = pixelStride0;
        this.pixelStride1 = pixelStride1;
        this.pixelStride2 = pixelStride2;
        this.cameraOrientation = cameraOrientation;
        this.requireMirroring = requireMirroring;
        this.faceOrientation = faceOrientation;
        this.pixelFormat = pixelFormat;
    }

    /** A camera frame: its planes (one for RGBA, three for YUV) with their strides, and its format (CameraFrameListener). */
    public FullImageDataParams(android.media.Image image, CameraOrientation cameraOrientation, boolean requireMirroring,
            int faceOrientation) {
        this(image.getWidth(), image.getHeight(), image.getPlanes()[0].getBuffer(),
                image.getPlanes().length > 2 ? image.getPlanes()[1].getBuffer() : null,
                image.getPlanes().length > 2 ? image.getPlanes()[2].getBuffer() : null,
                image.getPlanes()[0].getRowStride(), image.getPlanes().length > 2 ? image.getPlanes()[1].getRowStride() : 0,
                image.getPlanes().length > 2 ? image.getPlanes()[2].getRowStride() : 0, image.getPlanes()[0].getPixelStride(),
                image.getPlanes().length > 2 ? image.getPlanes()[1].getPixelStride() : 0,
                image.getPlanes().length > 2 ? image.getPlanes()[2].getPixelStride() : 0,
                cameraOrientation, requireMirroring, faceOrientation, image.getFormat());
    }

    /** A still photo decoded to a bitmap, with the camera's orientation and mirroring (ImageAvailableListener). */
    public FullImageDataParams(android.graphics.Bitmap bitmap, CameraOrientation cameraOrientation, boolean requireMirroring,
            int faceOrientation) {
        this(bitmap.getWidth(), bitmap.getHeight(), null, null, null, 0, 0, 0, 0, 0, 0, cameraOrientation,
                requireMirroring, faceOrientation, android.graphics.PixelFormat.RGBA_8888);
        this.bitmap = bitmap;
    }

    /** The still photo, when the frame is one (the bitmap constructor). */
    public android.graphics.Bitmap bitmap;

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getPixelFormat() { return pixelFormat; }
    public Buffer getPlane0() { return plane0; }
    public Buffer getPlane1() { return plane1; }
    public Buffer getPlane2() { return plane2; }
    public int getRowStride0() { return rowStride0; }
    public int getRowStride1() { return rowStride1; }
    public int getRowStride2() { return rowStride2; }
    public int getPixelStride0() { return pixelStride0; }
    public int getPixelStride1() { return pixelStride1; }
    public int getPixelStride2() { return pixelStride2; }
    public CameraOrientation getCameraOrientation() { return cameraOrientation; }
    public boolean isRequireMirroring() { return requireMirroring; }
}
