package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Missing from the first commit: the handler to which the recorder's camera controller (app.camera.CameraController)
 * and its callbacks post (message 1: a Throwable), and which is told that the device opened.
 */
public class CameraCallbackAdapter extends Handler implements app.camera.CameraHandlerInterface {
    public boolean cameraOpened;

    /** The camera thread's adapter (app.camera.CameraThread), on that thread's looper, over the renderer's relay. */
    public CameraCallbackAdapter(com.fenriro.sdk.internal.encoding.n_2 relay) {
        this(Looper.myLooper());
    }

    public CameraCallbackAdapter(Looper looper) {
        super(looper);
    }

    public void onCameraOpened(boolean opened) {
        this.cameraOpened = opened;
    }
}
