package app.editor3;

import app.effects7.BaseEditorEvents;

/**
 * Declares nothing of its own, and all members come from BaseEditorEvents.
 */
public interface EditorEvents extends BaseEditorEvents {}
