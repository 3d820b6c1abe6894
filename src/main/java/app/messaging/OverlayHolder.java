/*
 * Wraps a CameraOverlayView so it can be passed wherever an OverlayListener is expected; it adds
 * no behaviour of its own.
 */
package app.messaging;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

public final class OverlayHolder implements OverlayListener {
    public final CameraOverlayView overlay;

    public OverlayHolder(CameraOverlayView cameraOverlayView) {
        this.overlay = cameraOverlayView;
    }
}
