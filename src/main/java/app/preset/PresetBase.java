/*
 * Abstract TimelineAction base that forwards its three ints unchanged to TimelineAction.
 */
package app.preset;

import app.timeline.editor.TimelineAction;

public abstract class PresetBase extends TimelineAction {
    public PresetBase(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
