/*
 * Marker interface for editor screen callbacks; it adds nothing to ScreenCallbacks.
 */
package app.trimmer;

import app.dialog.ScreenCallbacks;

public interface EditorCallbacks extends ScreenCallbacks {}
