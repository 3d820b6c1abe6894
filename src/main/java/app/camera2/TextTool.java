/*
 * Provides one shared instance of this AppUtils subclass, created at class load.
 */
package app.camera2;

import app.files.AppUtils;

public final class TextTool extends AppUtils {
    public static final TextTool INSTANCE;

    static {
        TextTool textTool = new TextTool();
        INSTANCE = textTool;
    }
}
