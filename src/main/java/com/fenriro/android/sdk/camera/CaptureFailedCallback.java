/*
 * Listens for failed capture requests and, while the camera uses format 1, switches the shared
 * static format to 35, saves that choice and reopens the camera with the same facing. Failures in
 * any other format go only to the base listener.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import camera.CameraCaptureListener;

/**
 * Checks errors on capture
 */
public final class CaptureFailedCallback extends CameraCaptureListener {
    public final Camera2 camera;

    public CaptureFailedCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        // The camera to restart is taken from deviceCallback, the same path CameraFrameListener
        // uses for its fallback.
        CameraOwner deviceCallback = camera.deviceCallback;
        // RGBA capture failed: reopen the camera with YUV_420_888
        if (Camera2.imageFormat == 1) {
            // The static format changes before the reopen so the restart uses it; the == 1 check
            // keeps a later failure from restarting again.
            Camera2.imageFormat = 35;
            Camera2 failedCamera = deviceCallback.camera;
            failedCamera.saveFallbackFormat();
            failedCamera.stopPreview();
            failedCamera.setCameraFacing(failedCamera.cameraFacing);
        }
    }
}
