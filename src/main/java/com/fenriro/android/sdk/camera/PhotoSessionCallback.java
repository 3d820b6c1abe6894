/*
 * State callback for the one-surface photo session built by CameraHandler message 10. Once the
 * session is configured, it submits the prepared request a single time, with results going to
 * camera.imageCallback on camera.handler. If configuration or the capture call fails, an error
 * text is posted as message 1 to the event sink.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.util.Size;

import camera.CameraMessageHandler;

/**
 * Captures the photo once the photo session is configured
 */
public final class PhotoSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2 camera;
    public final CaptureRequest.Builder requestBuilder;

    public PhotoSessionCallback(Camera2 camera, CaptureRequest.Builder requestBuilder) {
        this.camera = camera;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // With no device at this point, the capture is skipped and no error message is sent.
        if (camera.cameraDevice == null) {
            return;
        }

        try {
            // capture submits the request once, unlike the repeating preview requests.
            cameraCaptureSession.capture(requestBuilder.build(), camera.imageCallback, camera.handler);
        } catch (CameraAccessException e) {
            Size unused = Camera2.DEFAULT_PREVIEW_SIZE;
            Log.e("CameraFenriro", "Failed to take photo with cameraCaptureSession = " + cameraCaptureSession, e);
            CameraMessageHandler cameraMessageHandler = (CameraMessageHandler) camera.eventSink;
            cameraMessageHandler.sendMessage(cameraMessageHandler.obtainMessage(1, "Cannot take photo"));
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        // No format fallback or preview restart happens here; only the error text is sent.
        Log.e("CameraFenriro", "Failed to configure camera to take photo with cameraCaptureSession = " + cameraCaptureSession);
        CameraMessageHandler cameraMessageHandler = (CameraMessageHandler) camera.eventSink;
        cameraMessageHandler.sendMessage(cameraMessageHandler.obtainMessage(1, "Cannot create session to take photo"));
    }
}
