package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Missing from the first commit: the handler to which the recorder's camera controller (app.camera.CameraController)
 * and its callbacks post (message 1: a Throwable), and which is told that the device opened.
 */
public class CameraCallbackAdapter extends Handler implements app.camera.CameraHandlerInterface {
    public boolean cameraOpened;

    public CameraCallbackAdapter(Looper looper) {
        super(looper);
    }

    public void onCameraOpened(boolean opened) {
        this.cameraOpened = opened;
    }
}
