package app.video.search.api;

/** Retrofit API of the video search, built by AppComponent.createVideoSearchRepository with the JSON converter only (the backend is missing; the methods come with the callers that call them). */
public interface VideoSearchApi {
}
