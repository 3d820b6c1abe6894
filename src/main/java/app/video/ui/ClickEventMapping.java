/*
 * Builds a lookup table, once when the class loads, from each AnalyticsClickEvent ordinal to a
 * case number from 1 to 7. A switch can then branch on a small fixed integer instead of on the
 * enum's own ordinal.
 */
package app.video.ui;

import app.display.AnalyticsClickEvent;

public abstract class ClickEventMapping {
    // Maps VideoClickEvent ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$common$VideoClickEvent;

    static {
        // The array is sized to values().length, so every ordinal indexes in range, and any
        // constant not assigned below keeps 0.
        int[] mapping = new int[AnalyticsClickEvent.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its slot
        // at 0 while the others still fill.
        try {
            mapping[AnalyticsClickEvent.LIKE_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsClickEvent.COMMENT_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsClickEvent.SHARE_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsClickEvent.SHOW_PRIVACY_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsClickEvent.VIDEO_OPTIONS_CLICK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsClickEvent.USER_PROFILE_CLICK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnalyticsClickEvent.FOLLOW_CLICK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$common$VideoClickEvent = mapping;
    }
}
