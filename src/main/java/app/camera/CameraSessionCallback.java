/*
 * Receives the outcome of configuring the controller's capture session. On success it records the
 * session, starts a repeating request built from requestBuilder with repeatingCallback on
 * backgroundHandler, and applies any pendingZoom. Failures go either to the controller's
 * reportError or, as a Throwable, to the handler as message 1.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;

import app.util3.CommonUtils;

import handlers.CameraCallbackAdapter;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraController camera;

    public CameraSessionCallback(CameraController cameraController) {
        this.camera = cameraController;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        CameraController cameraController = this.camera;
        // When sessionState is 1, the failure goes to reportError with the true flag and the
        // handler gets no message. Any other state posts a RuntimeException as message 1.
        if (cameraController.sessionState == 1) {
            cameraController.reportError("1.CaptureSession.onConfigureFailed", true);
        } else {
            Throwable error = new RuntimeException("CameraCaptureSession.StateCallback.onConfigureFailed").fillInStackTrace();
            Handler handler = (CameraCallbackAdapter) cameraController.handler;
            handler.sendMessage(handler.obtainMessage(1, error));
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        CameraController cameraController = this.camera;
        // cameraDevice is set in CameraDeviceCallback.onOpened. While it is null, the new session
        // is ignored: it is neither stored nor given a request.
        if (cameraController.cameraDevice == null) {
            return;
        }
        cameraController.captureSession = cameraCaptureSession;
        try {
            cameraCaptureSession.setRepeatingRequest(cameraController.requestBuilder.build(), cameraController.repeatingCallback, cameraController.backgroundHandler);
            // A stored pendingZoom is applied only after the repeating request has been submitted.
            // A null value leaves the zoom as built into the request.
            Float zoom = cameraController.pendingZoom;
            if (zoom != null) {
                cameraController.applyZoom(zoom);
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            // An access failure and a rejected request are treated the same way. Each is logged,
            // then wrapped with its cause kept and sent to the handler as message 1.
            CommonUtils.logWtf(e);
            Throwable error = new RuntimeException("CameraCaptureSession.StateCallback.onConfigured", e).fillInStackTrace();
            Handler handler = (CameraCallbackAdapter) cameraController.handler;
            handler.sendMessage(handler.obtainMessage(1, error));
        }
    }
}
