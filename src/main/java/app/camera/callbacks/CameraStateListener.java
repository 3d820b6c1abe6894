package app.camera.callbacks;

import app.navigation2.ApiClient;

/** The camera listener that AppComponent.createCameraApiClient puts in the client's fifth slot, made after the other slots. */
public final class CameraStateListener {
    public final ApiClient client;

    public CameraStateListener(ApiClient client) {
        this.client = client;
    }
}
