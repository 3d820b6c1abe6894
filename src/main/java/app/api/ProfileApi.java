package app.api;

/** Retrofit API of the profile calls, built on GradleUtil's base URL by AppComponent.createApiClient (the backend is missing; the methods come with the callers that call them). */
public interface ProfileApi {
}
