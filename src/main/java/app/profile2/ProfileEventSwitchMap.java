/*
 * Builds a lookup table from AnalyticsClickEvent ordinals to the case numbers 1 to 4 for the
 * follow, unfollow, cancel-follow-request and share-profile clicks; every other event keeps the
 * default 0.
 */
package app.profile2;

import app.display.AnalyticsClickEvent;

// Maps event ordinals to switch case indices.
public abstract class ProfileEventSwitchMap {
    public static final int[] $SwitchMap$app$display$AnalyticsClickEvent;

    static {
        int[] ordinals = new int[AnalyticsClickEvent.values().length];
        // Each entry has its own try block, so a constant missing from the enum at run time raises
        // NoSuchFieldError, skips only that entry and leaves its slot at 0.
        try {
            ordinals[AnalyticsClickEvent.FOLLOW_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnalyticsClickEvent.UNFOLLOW_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnalyticsClickEvent.SHARE_PROFILE_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$AnalyticsClickEvent = ordinals;
    }
}
