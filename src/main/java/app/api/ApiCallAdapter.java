package app.api;

/** Retrofit API that AppComponent.createApiCallAdapter builds on GradleUtil's base URL (the backend is missing; the methods come with the callers that call them). */
public interface ApiCallAdapter {
}
