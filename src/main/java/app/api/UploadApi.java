package app.api;

/** Retrofit API of the upload calls, built on GradleUtil's base URL by AppComponent.createApiClient (the backend is missing; the methods come with the callers that call them). */
public interface UploadApi {
    /** A new post: its caption, privacy and sound; answers the signed URLs for its thumbnail and video (DataRepository.uploadVideo). */
    @retrofit2.http.POST("upload/signed-url")
    retrofit2.Call<com.ellatro.core.data.videopost.model.GetSignedUrlResponse> getSignedUrl(@retrofit2.http.Body requests.UploadVideoRequest request);
}
