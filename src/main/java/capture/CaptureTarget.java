package capture;

import app.navigation2.ApiClient;

/**
 * Missing from the first commit; written from its callers (DispatchAdapter kind 1, BitmapConsumer): the renderer's
 * frame consumer as the relay's callbacks read it, over the recorder's camera client (holder), whose callback is the
 * recorder screen. The camera client's listener (app.camera.callbacks.CameraStateListener) is one.
 */
public class CaptureTarget implements frames.FrameListener {
    public final ApiClient holder;

    public CaptureTarget(ApiClient holder) {
        this.holder = holder;
    }
}
