/*
 * A mutable holder for one ExportTaskParams reference in controller, which stays null until
 * something sets it.
 */
package app.editor3;

import app.export2.ExportTaskParams;

public final class PlayerHolder {
    public ExportTaskParams controller = null;
}
