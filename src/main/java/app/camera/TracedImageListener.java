/*
 * Wraps each image-available event in a trace section named after the controller's cameraId and
 * hands the reader to CameraController.processImage. The section closes when processImage returns
 * or throws.
 */
package app.camera;

import android.media.ImageReader;

import com.fenriro.sdk.utils.ATrace;

public final class TracedImageListener implements ImageReader.OnImageAvailableListener {
    public final CameraController camera;

    public TracedImageListener(CameraController cameraController) {
        this.camera = cameraController;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        CameraController cameraController = this.camera;
        try (ATrace trace = new ATrace("CameraThreadIteration_" + cameraController.cameraId)) {
            CameraController.processImage(cameraController, imageReader);
        }
    }
}
