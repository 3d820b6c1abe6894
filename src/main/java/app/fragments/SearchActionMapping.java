/*
 * A static initializer builds, once, a table from AnalyticsClickEvent ordinals to the case numbers
 * 1 to 4 used by a switch; unlisted events stay 0.
 */
package app.fragments;

import app.display.AnalyticsClickEvent;

// Ordinal lookup table used when switching over AnalyticsClickEvent.
public abstract class SearchActionMapping {
    public static final int[] $SwitchMap$actions$UserAction;

    static {
        int[] map = new int[AnalyticsClickEvent.values().length];
        try {
            // Each entry has its own try block, so a constant missing at run time leaves only its
            // slot at 0 instead of failing the class.
            map[AnalyticsClickEvent.PROFILE_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsClickEvent.FOLLOW_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsClickEvent.UNFOLLOW_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$actions$UserAction = map;
    }
}
