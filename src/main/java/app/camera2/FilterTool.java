/*
 * Provides one shared instance of this AppUtils subclass, created at class load.
 */
package app.camera2;

import app.files.AppUtils;

public final class FilterTool extends AppUtils {
    public static final FilterTool INSTANCE;

    static {
        FilterTool filterTool = new FilterTool();
        INSTANCE = filterTool;
    }
}
