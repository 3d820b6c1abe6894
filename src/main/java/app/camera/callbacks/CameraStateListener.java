package app.camera.callbacks;

import app.navigation2.ApiClient;

/**
 * The camera listener that AppComponent.createCameraApiClient puts in the client's fifth slot, made after the other
 * slots; the recorder screen hands it to the renderer as the frame listener, to which the renderer's relay hands the
 * recorded clips and photos (capture.CaptureTarget).
 */
public final class CameraStateListener extends capture.CaptureTarget {
    public final ApiClient client;

    public CameraStateListener(ApiClient client) {
        super(client);
        this.client = client;
    }
}
