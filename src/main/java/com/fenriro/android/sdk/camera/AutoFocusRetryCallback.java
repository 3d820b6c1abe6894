/*
 * Watches each completed capture and, if no frame has been marked ready within a timeout, sends
 * one fresh request with the exposure region cleared. Time is counted from the first result, or
 * from the moment exposure and focus both report converged. The short timeout applies after
 * convergence and the long one applies from the start. afRetryStarted limits each instance to a
 * single retry.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.SystemClock;
import android.util.Size;

import camera.CameraCaptureListener;

public final class AutoFocusRetryCallback extends CameraCaptureListener {
    public final Camera2 camera;
    /**
     * -1 means no result has been seen yet; the first result stores its own time here.
     */
    public long startNanos = -1;
    public boolean afRetryStarted;
    public long convergedAtNanos = -1;

    public AutoFocusRetryCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        Size unused = Camera2.DEFAULT_PREVIEW_SIZE;
        long nowNanos = SystemClock.elapsedRealtimeNanos();
        if (startNanos == -1) {
            startNanos = nowNanos;
        }

        Integer aeState = totalCaptureResult.get(CaptureResult.CONTROL_AE_STATE);
        Integer afState = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
        // aeState 2, and afState 4 or 5, are the values this code treats as converged; a missing
        // key counts as not converged.
        boolean aeConverged = aeState != null && aeState == 2;
        boolean afConverged = afState != null && (afState == 4 || afState == 5);
        // Only the first convergence is recorded, and startNanos is reset to the same moment, so
        // the long timeout also counts from convergence from then on.
        if (aeConverged && afConverged && convergedAtNanos == -1) {
            convergedAtNanos = nowNanos;
            startNanos = nowNanos;
        }

        // frameReady is written by message 14 in CameraHandler; while it is true, no retry is
        // considered.
        if (!camera.frameReady) {
            boolean timedOutAeAf = convergedAtNanos != -1 && nowNanos - convergedAtNanos > Camera2.TIMEOUT_SHORT_NANOS;
            boolean timedOutAny = nowNanos - startNanos > Camera2.TIMEOUT_LONG_NANOS;
            // Example: converged at time t, a result arriving at t + TIMEOUT_SHORT_NANOS + 1
            // triggers the retry, and later results skip it because the flag is already set.
            if ((timedOutAeAf || timedOutAny) && !afRetryStarted) {
                afRetryStarted = true;
                // aeRegion is cleared before the builder is made, so the retry request is built
                // from the reset state, as the zoom and mode handlers also do.
                camera.aeRegion = null;
                CaptureRequest.Builder builder = camera.createRequestBuilder((Integer) null);
                if (builder != null) {
                    camera.sendCaptureRequest(true, builder, camera.sessionCallback);
                }
            }

        }
    }
}
