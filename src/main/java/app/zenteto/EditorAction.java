/*
 * Abstract base for the parcelable editor actions; it hands its three int values straight to
 * TimelineAction.
 */
package app.zenteto;

import app.timeline.editor.TimelineAction;

public abstract class EditorAction extends TimelineAction {
    public EditorAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
