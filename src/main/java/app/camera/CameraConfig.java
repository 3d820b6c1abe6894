package app.camera;

import app.modes.CameraFacing;

/**
 * Missing from the first commit; written from its caller (FenriroRenderer.sendCameraConfig, message 1 to the camera
 * handler): the camera to open, with the renderer's intensity, display rotation and mirroring.
 */
public final class CameraConfig {
    public CameraFacing facing;
    public float intensity;
    public int rotation;
    public boolean mirrored;
    public boolean restartRequired;
}
