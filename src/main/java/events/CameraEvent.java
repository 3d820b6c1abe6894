package events;

/**
 * Missing from the first commit: an event of the recorder's camera, as the camera callback (creator.CameraReadyCallback)
 * hands it to the screen (CreateVideoFragment.onCameraEvent). No caller reads a member of it.
 */
public final class CameraEvent {
}
