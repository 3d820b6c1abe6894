package app.api;

import com.ellatro.core.domain.remote.BaseResponse;

import http.HttpRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the profile calls, built on GradleUtil's base URL by AppComponent.createApiClient (the backend is missing; the methods come with the callers that call them). */
public interface ProfileApi {
    /** Partial update of the caller's profile (ProfileUpdateCall): only the fields in the body change. */
    @POST("users/update-profile")
    Object postUpdateProfile(@Body HttpRequest body, Continuation<? super Response<BaseResponse>> continuation);
}
