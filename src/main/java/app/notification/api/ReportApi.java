package app.notification.api;

import com.ellatro.core.data.video.model.ReportListResponse;
import com.ellatro.core.domain.remote.BaseResponse;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Retrofit API of the report calls, taken from AppComponent's ServiceRegistry (the backend is missing; the methods come with the callers that call them). */
public interface ReportApi {
    /** The report topics for a kind of media (suspend: the continuation is Kotlin's). */
    @GET("reports/topics/{type}")
    Object getMedia(@Path("type") String type, Continuation<? super Response<ReportListResponse>> continuation);

    @POST("reports/user")
    Object sendReport(@Body RequestBody body, Continuation<? super Response<BaseResponse>> continuation);

    @POST("reports/media")
    Object sendMediaReport(@Body RequestBody body, Continuation<? super Response<BaseResponse>> continuation);
}
