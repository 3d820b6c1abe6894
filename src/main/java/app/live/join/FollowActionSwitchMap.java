/*
 * Static lookup table from AnalyticsClickEvent ordinal to a case number: 1, 2 and 3 for the three
 * follow-related events, 0 for every other event.
 */
package app.live.join;

import app.display.AnalyticsClickEvent;

public abstract class FollowActionSwitchMap {
    public static final int[] $SwitchMap$follow$FollowAction;

    static {
        int[] is = new int[AnalyticsClickEvent.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is caught so the rest of
        // the table still fills.
        try {
            is[AnalyticsClickEvent.FOLLOW_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticsClickEvent.UNFOLLOW_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$follow$FollowAction = is;
    }
}
