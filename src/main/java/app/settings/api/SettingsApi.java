package app.settings.api;

import com.ellatro.core.domain.remote.BaseResponse;

import http.HttpRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API of the settings calls, taken from AppComponent's ServiceRegistry (the backend is missing; the methods come with the callers that call them). */
public interface SettingsApi {
    /** Sets the caller's privacy level (PrivacyUpdateFetcher: {"privacyLevel": ...}). */
    @POST("settings/privacy")
    Object fetch(@Body HttpRequest body, Continuation<? super Response<BaseResponse>> continuation);

    /** Sends the caller's feedback text (FeedbackSubmitter: {"feedBack": ...}). */
    @POST("settings/feedback")
    Object submit(@Body HttpRequest body, Continuation<? super Response<BaseResponse>> continuation);
}
