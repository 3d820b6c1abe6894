package app.autocut2;

import app.action.Action;

/** What gives the auto-cut screen its back action (written from AutoCutClickAction, its caller). */
public interface ActionProvider {
    Action getAction();
}
