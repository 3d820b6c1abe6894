package com.fenriro.sdk.offscreen;

import app.offscreen.FrameLayout2;

import java.nio.ByteBuffer;

/**
 * One processed offscreen frame (missing from the first commit; written from ImageProcessTask, which makes it of the
 * frame's size, layout, number, orientation and pixels).
 */
public final class ImageProcessResult {
    public final int width;
    public final int height;
    public final FrameLayout2 format;
    public final long frameNumber;
    public final ImageOrientation orientation;
    public final ByteBuffer buffer;

    public ImageProcessResult(int width, int height, FrameLayout2 format, long frameNumber,
            ImageOrientation orientation, ByteBuffer buffer) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.frameNumber = frameNumber;
        this.orientation = orientation;
        this.buffer = buffer;
    }
}
