package app.camera.callbacks;

import app.navigation2.ApiClient;

/**
 * The camera listener that AppComponent.createCameraApiClient puts in the client's fifth slot, made after the other
 * slots; the recorder screen hands it to the renderer as the frame listener.
 */
public final class CameraStateListener implements frames.FrameListener {
    public final ApiClient client;

    public CameraStateListener(ApiClient client) {
        this.client = client;
    }
}
