/*
 * Converts an AnalyticsEvent into a raw, untyped Map.
 */
package app.analytics.external;

import java.util.Map;

public interface EventMapper {
    Map toMap(AnalyticsEvent analyticsEvent);
}
