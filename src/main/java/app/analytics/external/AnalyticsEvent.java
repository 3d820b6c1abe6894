package app.analytics.external;

/** An event handed to the external analytics (the export's and the editor's events implement it). */
public interface AnalyticsEvent {
}
