package creator;

import app.creator.ui.CreateVideoFragmentBase;
import events.CameraEvent;

/**
 * Missing from the first commit: the camera callback that the recorder screen puts on the camera client
 * (ApiClient.cameraCallback) while its view lives; it hands the camera's events to the screen.
 */
public final class CameraReadyCallback {
    public final CreateVideoFragmentBase fragment;

    public CameraReadyCallback(CreateVideoFragmentBase fragment) {
        this.fragment = fragment;
    }

    public void onCameraEvent(CameraEvent event) {
        fragment.onCameraEvent(event);
    }

    public void onCameraClosed() {
        fragment.onCameraClosed();
    }
}
