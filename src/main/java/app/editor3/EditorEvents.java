package app.editor3;

import app.effects7.BaseEditorEvents;

/**
 * Declares nothing of its own, and all members come from BaseEditorEvents.
 */
public interface EditorEvents extends BaseEditorEvents {
    /** The folder that the editor's session works in (the captions' sound is made there). */
    default java.io.File getSessionFolder() {
        java.io.File folder = new java.io.File(System.getProperty("java.io.tmpdir"), "editor_session"); // the app's cache on Android
        folder.mkdirs();
        return folder;
    }
}
