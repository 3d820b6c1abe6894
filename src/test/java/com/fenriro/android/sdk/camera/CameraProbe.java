package com.fenriro.android.sdk.camera;

import android.graphics.Rect;
import android.util.Size;

/** Reads a camera thread's Camera2 (package-private) for the tests: its preview size, crop, session and device. */
public final class CameraProbe {
    private final Camera2 camera;

    public CameraProbe(CameraThread thread) {
        this.camera = (Camera2) thread.camera;
    }

    public Size previewSize() {
        return camera.previewSize;
    }

    public Rect cropRegion() {
        return camera.cropRegion;
    }

    public boolean previewing() {
        return camera.captureSession != null;
    }

    public boolean opened() {
        return camera.cameraDevice != null;
    }
}
