/*
 * Maps the two follow-request click events to switch cases 1 and 2 by enum ordinal; every other
 * AnalyticsClickEvent stays 0.
 */
package broadcast;

import app.display.AnalyticsClickEvent;

// Switch table for follow request click actions.
public abstract class FollowRequestClickMapping {
    public static final int[] $SwitchMap$s7$ClickAction;

    static {
        int[] map = new int[AnalyticsClickEvent.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so the other
        // entry still loads.
        try {
            map[AnalyticsClickEvent.ACCEPT_FOLLOW_REQUEST_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsClickEvent.REJECT_FOLLOW_REQUEST_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$s7$ClickAction = map;
    }
}
