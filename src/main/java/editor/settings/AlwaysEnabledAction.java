package editor.settings;

import app.timeline.editor.TimelineAction;

/**
 * A timeline action whose button is always enabled (missing from the first commit; written from its caller:
 * EffectsAdapter.setToggleState keeps such buttons enabled whatever the shared flag and the action's mode).
 */
public abstract class AlwaysEnabledAction extends TimelineAction {

    public AlwaysEnabledAction(int iconRes, int labelRes, int enabledMode) {
        super(iconRes, labelRes, enabledMode);
    }
}
