package app.camera2;

import app.util3.CommonUtils;

/**
 * The three modes are distinct singletons, so they compare by identity.
 */
public final class CameraModeHolder extends CommonUtils
{
    public static final CameraModeHolder PHOTO_MODE;
    public static final CameraModeHolder VIDEO_MODE;
    public static final CameraModeHolder BOOMERANG_MODE;
    /** The record checks' states (RecordingLimitAction, written from it): nothing asked, a recording asked, a stop asked. */
    public static final CameraModeHolder IDLE = new CameraModeHolder();
    public static final CameraModeHolder RECORDING = new CameraModeHolder();
    public static final CameraModeHolder STOPPING = new CameraModeHolder();
    
    static {
        PHOTO_MODE = new CameraModeHolder();
        VIDEO_MODE = new CameraModeHolder();
        BOOMERANG_MODE = new CameraModeHolder();
    }

    /** CommonUtils' render step (abstract there since the first commit's CommonUtils came in whole): a camera mode draws nothing. */
    @Override
    public void process(float first, float second, app.render.RenderTarget target) {
    }
}
