package store;

import com.ellatro.core.domain.remote.BaseResponse;

import http.HttpRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The settings store that SettingsDependencies keeps; AppComponent.createSettingsDependencies gives it the SettingsApi. */
public interface SettingsStore {
    /** Sets the caller's privacy level (PrivacyUpdateFetcher: {"privacyLevel": ...}). */
    @POST("settings/privacy")
    Object fetch(@Body HttpRequest body, Continuation<? super Response<BaseResponse>> continuation);

    /** Sends the caller's feedback text (FeedbackSubmitter: {"feedBack": ...}). */
    @POST("settings/feedback")
    Object submit(@Body HttpRequest body, Continuation<? super Response<BaseResponse>> continuation);
}
