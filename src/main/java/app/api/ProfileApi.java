package app.api;

/** Retrofit API of the profile calls, built on GradleUtil's base URL by AppComponent.createApiClient (the backend is missing; the methods come with the callers that call them). */
public interface ProfileApi {
    /** Sends the profile fields that were set (ProfileUpdateCall). */
    @retrofit2.http.POST("user/profile/update")
    Object postUpdateProfile(@retrofit2.http.Body okhttp3.RequestBody body, kotlin.coroutines.Continuation<? super retrofit2.Response<String>> continuation);
}
