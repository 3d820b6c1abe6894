package camera;

/**
 * Missing from the first commit: the SDK camera that CameraThread owns (Camera2 implements it), written
 * from its callers: stopping the preview.
 */
public interface CameraController {
    void stopPreview();
}
