/*
 * Handles setup of the preview capture session. Once the session is configured, it stores the
 * session on the camera and starts the preview with a request built from
 * createRequestBuilder(null). If configuration fails while the format is 1, it switches to 35 and
 * builds the session again; otherwise it reports an error as message 1.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import camera.CameraMessageHandler;

import java.util.Objects;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2 camera;

    public PreviewSessionCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // A late callback with no device leaves captureSession unchanged.
        if (camera.cameraDevice == null) {
            return;
        }
        // Set before the request is sent; CameraHandler case 11 reads captureSession to choose
        // between updating the request and reopening the camera.
        camera.captureSession = session;
        CaptureRequest.Builder builder = camera.createRequestBuilder((Integer) null);
        if (builder != null) {
            camera.sendCaptureRequest(true, builder, camera.sessionCallback);
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Objects.toString(session);
        // RGBA preview could not be configured: retry once with YUV_420_888
        if (Camera2.imageFormat == 1) {
            Camera2.imageFormat = 35;
            camera.saveFallbackFormat();
            // Only the session is rebuilt here, not the whole camera. A second failure, now in
            // format 35, falls through to the error message.
            Camera2.createPreviewSession(camera);
            return;
        }
        CameraMessageHandler cameraMessageHandler = (CameraMessageHandler) camera.eventSink;
        cameraMessageHandler.sendMessage(cameraMessageHandler.obtainMessage(1, "Cannot configure session for preview."));
    }
}
