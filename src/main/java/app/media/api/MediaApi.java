package app.media.api;

/** Retrofit API of the media calls, taken from AppComponent's ServiceRegistry (the backend is missing; the methods come with the callers that call them). */
public interface MediaApi {
}
