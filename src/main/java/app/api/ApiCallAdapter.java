package app.api;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit API that AppComponent.createApiCallAdapter builds on GradleUtil's base URL (the backend is missing; the methods come with the callers that call them). */
public interface ApiCallAdapter {
    /** Checks a one-time code (SubmitOtpLambda): AES-GCM text in, AES-GCM text out. */
    @POST("auth/otp/verify")
    Object submitOtp(@Body RequestBody body, Continuation<? super Response<String>> continuation);

    /** Sends an encrypted empty body (PlainTextSender); the stand-in backend has no route for it yet. */
    @POST("user/otp/send")
    Object call(@Body RequestBody body, Continuation<? super Response<String>> continuation);
}
