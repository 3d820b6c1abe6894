package app.dialog;

/**
 * Written from its caller (CameraFragmentAction kinds 11-13 cast the camera screen's activity to it on the way to
 * VideoCreationActivity's requestCameraPermissions): the activity that hosts the SDK's screens. No member is called.
 */
public interface ActivityHost {
}
