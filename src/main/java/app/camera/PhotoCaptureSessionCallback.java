/*
 * Drives a single still capture. Once its session is configured, it submits one capture of the
 * supplied request builder with the controller's photoCallback on backgroundHandler. A
 * configuration failure is logged and a RuntimeException is sent to the handler as message 1. The
 * request builder is supplied per photo, while the device, callback and background handler come
 * from the controller.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import app.util3.CommonUtils;

import handlers.CameraCallbackAdapter;

public final class PhotoCaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraController camera;
    /**
     * The request is built only in onConfigured, so changes made to this builder before the
     * session is configured are included.
     */
    public final CaptureRequest.Builder requestBuilder;

    public PhotoCaptureSessionCallback(CameraController cameraController, CaptureRequest.Builder builder) {
        this.camera = cameraController;
        this.requestBuilder = builder;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        CommonUtils.logError("Failed to configure camera to take photo with cameraCaptureSession = " + cameraCaptureSession);
        // Unlike CameraSessionCallback, this path does not check sessionState: every configure
        // failure goes to the handler.
        CameraHandlerInterface cameraHandlerInterface = this.camera.handler;
        Throwable error = new RuntimeException("CameraCaptureSession.StateCallback.onConfigureFailed").fillInStackTrace();
        CameraCallbackAdapter cameraCallbackAdapter = (CameraCallbackAdapter) cameraHandlerInterface;
        cameraCallbackAdapter.sendMessage(cameraCallbackAdapter.obtainMessage(1, error));
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        CameraController cameraController = this.camera;
        // Without an opened device, the capture is dropped and no message is sent.
        if (cameraController.cameraDevice == null) {
            return;
        }
        try {
            // Uses capture rather than setRepeatingRequest, so only one request is submitted.
            // photoCallback receives its completion or failure.
            cameraCaptureSession.capture(this.requestBuilder.build(), cameraController.photoCallback, cameraController.backgroundHandler);
        } catch (CameraAccessException e) {
            // Access failures are logged and posted to the handler as message 1.
            CommonUtils.logError("Cannot access to camera while capturing!", e);
            CameraCallbackAdapter cameraCallbackAdapter = (CameraCallbackAdapter) cameraController.handler;
            cameraCallbackAdapter.sendMessage(cameraCallbackAdapter.obtainMessage(1, e));
        }
    }
}
