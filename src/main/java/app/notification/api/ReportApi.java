package app.notification.api;

/** Retrofit API of the report calls, taken from AppComponent's ServiceRegistry (the backend is missing; the methods come with the callers that call them). */
public interface ReportApi {
}
