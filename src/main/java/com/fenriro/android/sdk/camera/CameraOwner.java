package com.fenriro.android.sdk.camera;

/**
 * Holds a reference to a {@link Camera2}.
 */
public final class CameraOwner  {
    /**
     * Only holds the camera reference; it adds no behaviour.
     */
    public final Camera2 camera;

    public CameraOwner(Camera2 camera) {
        this.camera = camera;
    }
}
