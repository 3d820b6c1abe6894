package app.dialog;

/**
 * Nowhere in the first commit; written from its caller (VideoCreationCallback kind 1, which tells the camera screen):
 * a screen told whether the camera's permissions were granted. The built CameraFragment is not one yet.
 */
public interface CameraPermissionHandler {
    void onCameraPermissionGranted(boolean granted);
}
