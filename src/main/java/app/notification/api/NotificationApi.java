package app.notification.api;

/** Retrofit API of the notification calls, taken from AppComponent's ServiceRegistry (the backend is missing; the methods come with the callers that call them). */
public interface NotificationApi {
}
