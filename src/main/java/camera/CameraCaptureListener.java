package camera;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Missing from the first commit: the SDK camera's capture callback base, written from its subclasses
 * (CaptureFailedCallback, AutoFocusRetryCallback, BoardActionCallback), which call the framework's own callbacks
 * through super.
 */
public abstract class CameraCaptureListener extends CameraCaptureSession.CaptureCallback {
}
