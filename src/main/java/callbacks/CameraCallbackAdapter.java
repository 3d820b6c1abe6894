package callbacks;

import android.os.Looper;

import app.effects.listener.RendererCallbackRelay;

/**
 * Missing from the first commit; written from its caller (app.camera.CameraThread makes it on its looper over the
 * renderer's callback relay): the camera controller's handler (handlers.CameraCallbackAdapter) on the camera thread,
 * with the relay the renderer's results go to.
 */
public final class CameraCallbackAdapter extends handlers.CameraCallbackAdapter {
    public final RendererCallbackRelay relay;

    public CameraCallbackAdapter(RendererCallbackRelay relay) {
        super(Looper.myLooper());
        this.relay = relay;
    }
}
