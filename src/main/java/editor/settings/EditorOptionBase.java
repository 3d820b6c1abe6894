/*
 * Abstract TimelineAction base that passes its three constructor ints straight to the superclass.
 */
package editor.settings;

import app.timeline.editor.TimelineAction;

public abstract class EditorOptionBase extends TimelineAction {

    public EditorOptionBase(int iconId, int nameId, int id) {
        super(iconId, nameId, id);
    }
}
