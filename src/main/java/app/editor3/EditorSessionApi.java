/*
 * Marker interface that extends DialogApi and declares no members of its own.
 */
package app.editor3;

import app.dialog.DialogApi;

public interface EditorSessionApi extends DialogApi {
}
