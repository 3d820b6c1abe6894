/*
 * Stateless DeviceStateCallback singleton, and the type that ExternalAnalyticsDispatcher casts its
 * receiver to.
 */
package app.analytics.external;

public final class EmptyAnalyticsReceiver implements DeviceStateCallback {
    public static final EmptyAnalyticsReceiver INSTANCE = new EmptyAnalyticsReceiver();
}
