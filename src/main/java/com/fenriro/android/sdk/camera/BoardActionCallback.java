package com.fenriro.android.sdk.camera;

import camera.CameraCaptureListener;

/**
 * Missing from the first commit: Camera2's still-capture callback (PhotoSessionCallback captures with
 * it); the still itself reaches ImageAvailableListener through the JPEG reader, so it only holds its camera.
 */
public final class BoardActionCallback extends CameraCaptureListener {
    public final Camera2 camera;

    public BoardActionCallback(Camera2 camera) {
        this.camera = camera;
    }
}
