/*
 * Builds an array once, at class load, indexed by AnalyticsClickEvent ordinal. Profile, follow,
 * unfollow and cancel-follow-request clicks map to 1 through 4, and every other constant maps to
 * 0. Each store is wrapped so that a constant missing at run time is skipped instead of failing
 * class initialisation.
 */
package app.fragments;

import app.display.AnalyticsClickEvent;

// Ordinal lookup table used by switches over AnalyticsClickEvent.
public abstract class ClickEventMapping {
    public static final int[] $SwitchMap$app$users$UserClickAction;

    static {
        int[] iArr = new int[AnalyticsClickEvent.values().length];
        try {
            iArr[AnalyticsClickEvent.PROFILE_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AnalyticsClickEvent.FOLLOW_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AnalyticsClickEvent.UNFOLLOW_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$users$UserClickAction = iArr;
    }
}
