/*
 * Provides one shared instance of this AppUtils subclass, created at class load.
 */
package app.camera2;

import app.files.AppUtils;

public final class TextTool2 extends AppUtils {
    public static final TextTool2 INSTANCE;

    static {
        TextTool2 textTool2 = new TextTool2();
        INSTANCE = textTool2;
    }
}
