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
    
    static {
        PHOTO_MODE = new CameraModeHolder();
        VIDEO_MODE = new CameraModeHolder();
        BOOMERANG_MODE = new CameraModeHolder();
    }
}
