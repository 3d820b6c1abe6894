/*
 * Provides one shared instance of this AppUtils subclass, created at class load.
 */
package app.camera2;

import app.files.AppUtils;

public final class StickerTool extends AppUtils {
    public static final StickerTool INSTANCE;

    static {
        StickerTool stickerTool = new StickerTool();
        INSTANCE = stickerTool;
    }
}
