package app.camera;

import app.modes.CameraFacing;

/**
 * The camera's settings that the renderer sends its camera thread's handler as message 1 (nowhere in the first
 * commit; written from FenriroRenderer.sendCameraConfig): the facing to open, the intensity, the display rotation,
 * the mirroring and whether the camera must restart.
 */
public final class CameraConfig {
    public CameraFacing facing;
    public float intensity;
    public int rotation;
    public boolean mirrored;
    public boolean restartRequired;
}
