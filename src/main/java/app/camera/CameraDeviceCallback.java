/*
 * Relays camera2 device lifecycle events into a CameraController. Close, disconnect and error all
 * go through CameraController.handleDeviceClosed. An error also posts an exception to the
 * controller's handler as message 1. Opening stores the device, starts the preview and reports
 * true to the adapter. Each path that reaches the handler casts it to CameraCallbackAdapter, so
 * the controller's handler must be one.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import com.google.android.gms.internal.recaptcha.s4_2;

import handlers.CameraCallbackAdapter;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final CameraController camera;

    public CameraDeviceCallback(CameraController cameraController) {
        this.camera = cameraController;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onClosed(CameraDevice cameraDevice) {
        CameraController.handleDeviceClosed(this.camera, cameraDevice);
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        CameraController.handleDeviceClosed(this.camera, cameraDevice);
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        CameraController cameraController = this.camera;
        CameraController.handleDeviceClosed(cameraController, cameraDevice);
        // The closed-state handling runs before the failure is posted. The Throwable goes out as
        // message 1, the same code the session callbacks use for failures.
        Throwable error = new Exception(s4_2.i("Camera error: ", i)).fillInStackTrace();
        Handler handler = (CameraCallbackAdapter) cameraController.handler;
        handler.sendMessage(handler.obtainMessage(1, error));
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice cameraDevice) {
        CameraController cameraController = this.camera;
        // The device is stored before startPreview because the session callbacks return early
        // while cameraDevice is null.
        cameraController.cameraDevice = cameraDevice;
        cameraController.startPreview();
        ((CameraCallbackAdapter) cameraController.handler).onCameraOpened(true);
    }
}
