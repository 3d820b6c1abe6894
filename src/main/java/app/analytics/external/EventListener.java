/*
 * Callback that takes one analytics event at a time; SwitchEventListener forwards events through
 * it.
 */
package app.analytics.external;

public interface EventListener {
    void onEvent(AnalyticsEvent analyticsEvent);
}
