package app.camera2;

import app.messaging.CameraGestureCallback;
import app.messaging.CameraScreenCallback;

/**
 * Holds the owning fragment for both callback roles.
 */
public final class ScreenCallbacks implements CameraGestureCallback, CameraScreenCallback {
    public final CameraFragment owner;

    public ScreenCallbacks(CameraFragment cameraFragment) {
        this.owner = cameraFragment;
    }
}
