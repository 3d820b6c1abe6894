package app.analytics.external;

/**
 * The receiver that ExternalAnalyticsDispatcher hands its events to (EmptyAnalyticsReceiver, which only logs them);
 * written from its callers, which call no member on it.
 */
public interface DeviceStateCallback {
}
