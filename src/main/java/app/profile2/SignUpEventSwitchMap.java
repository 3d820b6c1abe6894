/*
 * Builds a lookup table from AnalyticsClickEvent ordinals to case 1 for SIGN_UP_CLICK and case 2
 * for CANCEL_FOLLOW_REQUEST_CLICK; every other event keeps 0.
 */
package app.profile2;

import app.display.AnalyticsClickEvent;

// Maps event ordinals to switch case indices.
public abstract class SignUpEventSwitchMap {
    public static final int[] $SwitchMap$app$display$AnalyticsClickEvent;

    static {
        int[] ordinals = new int[AnalyticsClickEvent.values().length];
        // Each entry has its own try block, so a constant missing at run time skips only that
        // entry.
        try {
            ordinals[AnalyticsClickEvent.SIGN_UP_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnalyticsClickEvent.CANCEL_FOLLOW_REQUEST_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$display$AnalyticsClickEvent = ordinals;
    }
}
