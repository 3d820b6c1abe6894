package app.dialog;

/**
 * Nowhere in the first commit; written from its caller (VideoCreationCallback kind 1, which tells the camera screen):
 * a screen told whether the camera's permissions were granted.
 * The built app.camera2.CameraFragment is one (the caller casts to it).
 */
public interface CameraPermissionHandler {
    void onCameraPermissionGranted(boolean granted);
}
