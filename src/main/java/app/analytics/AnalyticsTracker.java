package app.analytics;

/**
 * The analytics tracker that ViewModelFactory hands to AppViewModel (absent from the first commit; written from those
 * two callers): no line of the first commit calls a member of it.
 */
public final class AnalyticsTracker {
}
