/*
 * Capture callback whose behaviour depends on mode. In mode 0, every completed capture restarts
 * the controller's preview. In mode 1, a failed capture is passed to reportError when sessionState
 * is 1. Every other mode and event combination only calls the base callback.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * The two switches test different values: completion checks for 0 and failure checks for 1.
     * Any value other than 0 or 1 therefore does nothing beyond the base calls.
     */
    public int mode;
    public final CameraController camera;

    public CaptureResultCallback(CameraController cameraController) {
        // The one-argument form yields mode 1, the failure-reporting kind. The assignment after
        // this() sets the same value again.
        this(cameraController, 1);
        this.mode = 1;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        switch (this.mode) {
            case 0:
                super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                // In mode 0, each completed request sends the controller back to startPreview.
                this.camera.startPreview();
                return;
            default:
                super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        switch (this.mode) {
            case 1:
                super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
                CameraController cameraController = this.camera;
                // In any other sessionState, the failure ends after the base call and nothing is
                // reported.
                if (cameraController.sessionState == 1) {
                    cameraController.reportError("2.CaptureSession.onCaptureFailed", true);
                    return;
                }
                return;
            default:
                super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
                return;
        }
    }

    public CaptureResultCallback(CameraController cameraController, int mode) {
        this.mode = mode;
        this.camera = cameraController;
    }
}
