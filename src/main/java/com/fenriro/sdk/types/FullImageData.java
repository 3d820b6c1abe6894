package com.fenriro.sdk.types;

import android.graphics.Bitmap;
import android.util.Size;

/**
 * The video SDK's frame image, missing from the first commit and written from its callers (FullImageHolder carries
 * one in a render message; the pending RenderHandler makes one of a bitmap and reads its size): a bitmap and its size.
 */
public final class FullImageData {
    public final Bitmap bitmap;
    /** The camera sensor's orientation in degrees (app.camera.ImageProcessingListener's still); 0 for other frames. */
    public final int orientation;

    /** A camera frame's three YUV planes, their strides, size and orientation (the offscreen player's RenderHandler). */
    public Size planesSize;
    public java.nio.ByteBuffer[] planes;
    public int[] rowStrides;
    public int[] pixelStrides;
    public Orientation planesOrientation;
    /** Told when the frame's image may be released (the offscreen player's buffers). */
    public Object imageReleaser;

    public FullImageData(Size size, java.nio.ByteBuffer y, java.nio.ByteBuffer u, java.nio.ByteBuffer v, int yRowStride,
            int uRowStride, int vRowStride, int yPixelStride, int uPixelStride, int vPixelStride, Orientation orientation) {
        this.bitmap = null;
        this.orientation = orientation.degrees;
        this.planesSize = size;
        this.planes = new java.nio.ByteBuffer[] {y, u, v};
        this.rowStrides = new int[] {yRowStride, uRowStride, vRowStride};
        this.pixelStrides = new int[] {yPixelStride, uPixelStride, vPixelStride};
        this.planesOrientation = orientation;
    }

    public void setImageReleaser(Object imageReleaser) {
        this.imageReleaser = imageReleaser;
    }

    public FullImageData(Bitmap bitmap) {
        this(bitmap, 0);
    }

    public FullImageData(Bitmap bitmap, int orientation) {
        this.bitmap = bitmap;
        this.orientation = orientation;
    }

    public FullImageData(Bitmap bitmap, Orientation orientation) {
        this(bitmap, orientation.degrees);
    }

    /** The frame's orientation (the camera render thread turns its bitmaps by it). */
    public Orientation getOrientation() {
        return new Orientation(orientation, false, 0);
    }

    public Size getSize() {
        if (bitmap == null) {
            return planesSize;
        }
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }

    /** A bitmap frame is one RGBA plane (PixelFormat.RGBA_8888, 1), which FrameLayout2 reads as RGBA. */
    public int getPixelFormat() {
        return android.graphics.PixelFormat.RGBA_8888;
    }

    public com.fenriro.sdk.effect_player.ColorRange getColorRange() {
        return com.fenriro.sdk.effect_player.ColorRange.FULL;
    }

    public com.fenriro.sdk.effect_player.ColorStd getColorStd() {
        return com.fenriro.sdk.effect_player.ColorStd.BT601;
    }

    /** A frame's orientation: the camera's turn in degrees, whether it is mirrored and the face's turn. */
    public static final class Orientation {
        public final int degrees;
        public final boolean requireMirroring;
        public final int faceOrientation;

        public Orientation(com.fenriro.sdk.effect_player.CameraOrientation cameraOrientation) {
            this(cameraOrientation.ordinal() * 90, false, 0);
        }

        /** The camera's turn as the SDK names it, mirroring and the face's turn (the offscreen player's frames). */
        public Orientation(com.fenriro.sdk.effect_player.CameraOrientation cameraOrientation, boolean requireMirroring,
                int faceOrientation) {
            this(cameraOrientation.ordinal() * 90, requireMirroring, faceOrientation);
        }

        public Orientation(int degrees, boolean requireMirroring, int faceOrientation) {
            this.degrees = degrees;
            this.requireMirroring = requireMirroring;
            this.faceOrientation = faceOrientation;
        }

        public com.fenriro.sdk.effect_player.CameraOrientation getCameraOrientation() {
            return com.fenriro.sdk.effect_player.CameraOrientation.values()[((degrees / 90) % 4 + 4) % 4];
        }

        public boolean isRequireMirroring() {
            return requireMirroring;
        }
    }
}
