/*
 * Provides one shared instance of this AppUtils subclass, created at class load.
 */
package app.camera2;

import app.files.AppUtils;

public final class MusicTool extends AppUtils {
    public static final MusicTool INSTANCE;

    static {
        MusicTool musicTool = new MusicTool();
        INSTANCE = musicTool;
    }
}
